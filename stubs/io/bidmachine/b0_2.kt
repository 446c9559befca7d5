// Stand-in for BidMachine SDK internals (advertising id): b0_2. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

object b0_2 {
    @JvmStatic
    fun b(source: Any?) {}

    @JvmStatic
    fun a(source: Any?): String? = null

    /** The advertising data read from Play services; none on this machine. */
    @JvmField
    var d: AdvertisingData? = null

    class AdvertisingData(@JvmField val id: String?, @JvmField val isLimitAdTrackingEnabled: Boolean)
}
