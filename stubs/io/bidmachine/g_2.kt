// Stand-in for an obfuscated BidMachine auction listener (io.bidmachine.g_2): auction url, request key and the ad request.
package io.bidmachine

open class g_2(
    @JvmField var a: String? = null,
    @JvmField var b: Any? = null,
    @JvmField var c: AdRequest = AdRequest()
) : w1
