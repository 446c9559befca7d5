// Stand-in for an obfuscated BidMachine auction-response handler (io.bidmachine.d0_2): handles nothing, no ads here.
package io.bidmachine

import com.explorestack.protobuf.openrtb.Response

object d0_2 {
    @JvmStatic
    fun a(parameters: AdRequestParameters?, manager: NetworkAdUnitManager?, response: Response?, callback: Any?) {}
}
