// Stand-in for BidMachine SDK internals: r2_2. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

open class r2_2 {
    @JvmField
    var a: Any? = null
}
