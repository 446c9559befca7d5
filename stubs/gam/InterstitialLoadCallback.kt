// Stand-in for a BidMachine GAM adapter callback missing from the decompiled sources: no ads on this machine.
package gam

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import waterfall.AdResponseHolder

abstract class InterstitialLoadCallback : AdResponseHolder() {
    @JvmField var interstitialAd: AdManagerInterstitialAd? = null
}
