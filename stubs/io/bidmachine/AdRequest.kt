// Stand-in for BidMachine SDK's ad request: never loads: AdRequest. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

import ads.core.SessionPrivacy
import io.bidmachine.protobuf.sdk.MaskedSignals

open class AdRequest {
    companion object {
        @JvmStatic
        fun n(sdk: i2_2?, builder: MaskedSignals.Builder?, privacy: SessionPrivacy?) {}
    }
}
