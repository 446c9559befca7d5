// Stand-in for BidMachine SDK internals: i2_2. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

open class i2_2 {
    @JvmField
    var n: Holder = Holder()

    open class Holder {
        @JvmField
        var c: Any? = null
    }
}
