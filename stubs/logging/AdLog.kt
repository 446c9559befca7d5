// Stand-in for BidMachine rendering's logger (renamed logging.AdLog): off, records nothing.
package logging

object AdLog {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun log(tag: String?, message: String?, error: Boolean) {}

    @JvmStatic
    fun logError(throwable: Throwable?) {}
}
