package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date and time of a media item as the shuffle pages show it, e.g. "2024-05-01 14:30". */
object TimeFormatter {
    @JvmStatic
    fun format(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))
}
