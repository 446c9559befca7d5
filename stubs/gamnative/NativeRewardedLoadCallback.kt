// Stand-in for a BidMachine GAM adapter callback missing from the decompiled sources: no ads on this machine.
package gamnative

import com.google.android.gms.ads.rewarded.RewardedAd
import waterfall.AdResponseHolder

abstract class NativeRewardedLoadCallback : AdResponseHolder() {
    @JvmField var rewardedAd: RewardedAd? = null
}
