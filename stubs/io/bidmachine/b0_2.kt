// Stand-in for BidMachine SDK internals (advertising id): b0_2. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

object b0_2 {
    @JvmStatic
    fun b(source: Any?) {}

    @JvmStatic
    fun a(source: Any?): String? = null
}
