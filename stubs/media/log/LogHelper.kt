// Stand-in for media3's Log helper outline (renamed LogHelper): logs a message with a count to logcat.
package media.log

import android.util.Log

object LogHelper {
    @JvmStatic
    fun logWithCount(value: Int, message: String, tag: String) {
        Log.w(tag, message + value)
    }
}
