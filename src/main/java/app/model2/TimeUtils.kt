/*
 * Formats durations as minutes and seconds and timestamps as day/month/year, and splits a
 * timestamp into year and month using the default time zone.
 */
package app.model2

import android.icu.util.Calendar
import android.icu.util.TimeZone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

object TimeUtils {

    private val calendar: Calendar = Calendar.getInstance().apply {
        timeZone = TimeZone.getDefault()
    }

    fun formatDuration(durationMs: Long): String {
        // Zero or negative durations print as 00:00.
        if (durationMs <= 0) return "00:00"
        // Rounds to the nearest second. 59,500 ms becomes 60 s and prints 01:00. Minutes are not
        // capped, so 3,600,000 ms prints 60:00.
        val totalSeconds =
            ((durationMs / 1000.0).roundToLong())
        val minute = (totalSeconds / 60).toInt() // 转换为分钟和秒
        val second = (totalSeconds % 60).toInt()
        return String.format("%02d:%02d", minute, second)
    }

    fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        // A new formatter is built on each call, using the default locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return sdf.format(date)
    }

    fun toYearMonth(timestamp: Long): Pair<Int, Int> {
        calendar.timeInMillis = timestamp
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始
        return Pair(year, month)
    }
}
