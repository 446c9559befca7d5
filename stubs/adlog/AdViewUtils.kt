// Stand-in for BidMachine rendering's ad view log helper (renamed adlog.AdViewUtils): logs nothing.
package adlog

object AdViewUtils {
    @JvmStatic
    fun log(tag: Any?, message: String, isError: Boolean, args: Array<Any?>) {}
}
