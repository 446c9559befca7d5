/*
 * Returns today's date as a zero-padded yyyyMMdd string, using the device's default time zone.
 */
package date

import java.util.Calendar
import java.util.Locale

object DateStamp {
    fun today(): String {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        // Calendar counts months from 0, so one is added to get 1 to 12.
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return String.format(Locale.getDefault(), "%04d%02d%02d", year, month, day)
    }
}
