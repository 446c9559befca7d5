// Stand-in for a BidMachine GAM adapter callback missing from the decompiled sources: no ads on this machine.
package gam

import com.google.android.gms.ads.rewarded.RewardedAd
import waterfall.AdResponseHolder

abstract class RewardedLoadCallback : AdResponseHolder() {
    @JvmField var rewardedAd: RewardedAd? = null
}
