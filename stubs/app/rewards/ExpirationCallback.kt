// Stand-in for a BidMachine GAM adapter reward listener missing from the decompiled sources: no reward is ever earned here.
package app.rewards

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class ExpirationCallback(@JvmField val type: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {}
}
