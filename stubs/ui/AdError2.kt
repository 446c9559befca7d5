// Stand-in for BidMachine SDK's error (BMError, renamed): AdError2. Only the members callers use; no ads, nothing recorded.
package ui

open class AdError2(@JvmField val message: String?, @JvmField val cause: Throwable?) {
    companion object {
        @JvmStatic
        fun create(message: String?, cause: Throwable?): AdError2 = AdError2(message, cause)
    }
}
