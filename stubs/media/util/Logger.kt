// Stand-in for media3's Log (renamed media.util.Logger): writes to logcat.
package media.util

import android.util.Log

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
