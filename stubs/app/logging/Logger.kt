// Stand-in for BidMachine rendering's logger (renamed app.logging.Logger): logs nothing.
package app.logging

object Logger {
    @JvmField
    var debugEnabled: Boolean = false

    @JvmStatic
    fun log(tag: String?, message: String?, error: Boolean) {}

    @JvmStatic
    fun logException(t: Throwable?) {}
}
