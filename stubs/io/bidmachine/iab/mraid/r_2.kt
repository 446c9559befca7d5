// Stand-in for an obfuscated BidMachine IAB logger (io.bidmachine.iab.mraid.r_2): writes to logcat.
package io.bidmachine.iab.mraid

import android.util.Log

object r_2 {
    @JvmStatic
    fun c(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: Any?) {
        Log.e(tag, (if (message is Function0<*>) message() else message).toString())
    }

    @JvmStatic
    fun a(tag: String, format: String, vararg args: Any?) {
        Log.d(tag, runCatching { String.format(format, *args) }.getOrDefault(format))
    }
}
