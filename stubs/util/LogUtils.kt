// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package util

object LogUtils {
    /** Log lines are built lazily and dropped here. */
    @JvmStatic fun post(logger: Any?, message: Runnable?) {}
}
