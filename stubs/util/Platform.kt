// Stand-in for media3's TraceUtil/Log as an ad SDK renamed them (util.Platform).
package util

import android.os.Trace
import android.util.Log

object Platform {
    @JvmStatic
    fun beginSection(name: String) {
        Trace.beginSection(name)
    }

    @JvmStatic
    fun endSection() {
        Trace.endSection()
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
