// Stand-in for a Vungle SDK internal (renamed y2_2): no ads on this machine.
package com.vungle.ads.internal

open class y2_2 {
    companion object {
        @JvmStatic
        fun a(callback: com.vungle.ads.BidTokenCallback, result: token.BidTokenResult) {}
    }
}
