package app.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date and time as the shuffle video pages show it, e.g. "2024-05-01 14:30". */
fun formatDateTime(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))
