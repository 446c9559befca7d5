// Stand-in for a BidMachine GAM paid-event holder missing from the decompiled sources: forwards the revenue to its ad.
package gamnative

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class NativeInterstitialPaidEventHolder(@JvmField val forwarder: NativeInterstitialLoadCallback) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        forwarder.dispatch(Runnable { forwarder.onPaidEvent(NativePriceMapper.toEstimatedPrice(adValue)) })
    }
}
