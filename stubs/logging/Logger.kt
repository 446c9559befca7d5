// Stand-in for BidMachine rendering engine's logger: records nothing: Logger. Only the members callers use; no ads, nothing recorded.
package logging

object Logger {
    @JvmStatic
    fun log(tag: String?, message: String?, error: Boolean) {}
}
