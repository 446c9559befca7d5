// Stand-in for an obfuscated BidMachine init-retry constant holder (r2_2, read unqualified from app.ads.callbacks): delays in ms.
package app.ads.callbacks

object r2_2 {
    /** First retry delay. */
    @JvmField
    var j: Long = 1000L

    /** Retry delay cap. */
    @JvmField
    var k: Long = 8000L
}
