// Stand-in for a BidMachine GAM adapter callback missing from the decompiled sources: no ads on this machine.
package gamnative

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import waterfall.AdResponseHolder

abstract class NativeInterstitialLoadCallback : AdResponseHolder() {
    @JvmField var interstitialAd: AdManagerInterstitialAd? = null
}
