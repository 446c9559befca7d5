// Stand-in for media3's Log helper as the merged code calls it (MediaLog.error): writes to logcat.
package app.ads.callbacks

import android.util.Log

object MediaLog {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
