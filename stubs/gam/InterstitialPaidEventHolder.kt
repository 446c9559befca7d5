// Stand-in for a BidMachine GAM paid-event holder missing from the decompiled sources: forwards the revenue to its ad.
package gam

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class InterstitialPaidEventHolder(@JvmField val forwarder: InterstitialLoadCallback) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        forwarder.dispatch(Runnable { forwarder.onPaidEvent(AdValueMapper.toEstimatedPrice(adValue)) })
    }
}
