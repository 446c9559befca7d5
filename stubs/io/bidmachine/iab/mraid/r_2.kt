// Stand-in for an obfuscated BidMachine IAB logger (io.bidmachine.iab.mraid.r_2): writes to logcat.
package io.bidmachine.iab.mraid

import android.util.Log

object r_2 {
    @JvmStatic
    fun a(tag: String, format: String, vararg args: Any?) {
        Log.d(tag, runCatching { String.format(format, *args) }.getOrDefault(format))
    }
}
