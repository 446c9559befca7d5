// Stand-in for media3's Assertions/Log as an ad SDK renamed them (common.Checks).
package common

import android.util.Log

/**
 * False checks throw state or argument exceptions; logging goes straight to android.util.Log.
 */
object Checks {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, message: String) {
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkTrue(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
