// Stand-in for BidMachine SDK: no ads: BidMachine. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

import android.content.Context

object BidMachine {
    @JvmStatic
    fun b(callback: BidTokenCallback?, context: Context?, config: AdPlacementConfig?) {}
}
