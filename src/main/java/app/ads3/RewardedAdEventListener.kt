/*
 * Handles rewarded-ad callbacks for the holder it is given. A finished load clears the loading
 * flag, then shows the ad on the holder's activity if it is ready, or asks for another load. Load
 * and display failures log a localized message, but only when a listener is attached. A granted
 * reward updates a per-type daily show count in Prefs and posts an AdRewardedEvent on the default
 * EventBus.
 */
package app.ads3

import holders.ResourceHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.common.ui.IapTipDialog
import config.AppConstants
import date.DateStamp
import events.AdRewardedEvent
import io.bidmachine.l2_2
import logging.Logger2
import player.PlayerEventHandler
import prefs.Prefs
import org.greenrobot.eventbus.EventBus

class RewardedAdEventListener(val adManager: ResourceHolder) : MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        adManager.isLoading = false
        // Nothing happens after a load unless an activity is held. The ad is shown only when
        // isReady; otherwise another load is requested for the same activity.
        adManager.activity?.let { act ->
            if (adManager.rewardedAd?.isReady == true) {
                adManager.rewardedAd?.showAd(act)
            } else {
                adManager.activity = act
                adManager.loadAd()
            }
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        adManager.listener
    }

    override fun onAdHidden(ad: MaxAd) {
        adManager.listener
    }

    override fun onAdClicked(ad: MaxAd) {
        adManager.listener
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adManager.isLoading = false

        adManager.listener?.let {
            val toastText = l2_2.n(R.string.rewarded_ad_failed_to_load)
            Logger2.error(toastText)
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        adManager.listener?.let {
            val toastText = l2_2.n(R.string.rewarded_ad_failed_to_display)
            Logger2.error(toastText)
        }
    }

    /**
     * The reward path needs the listener to be a PlayerEventHandler whose tipDialog is an
     * IapTipDialog. Its adType is the suffix of both preference keys, so each ad type keeps its
     * own date and counter.
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        (adManager.listener as PlayerEventHandler?)?.let { fragment ->
            ad.toString()
            AppConstants.logLevel
            (fragment.tipDialog as IapTipDialog).adType.let { lastShowMode ->
                val today: String = DateStamp.today()
                val lastDate = Prefs.preferences.getString("_ad_key_last_show_date$lastShowMode", "")
                // When the stored date differs from today, the count is reset to 0 before the
                // increment. For example, yesterday's count of 3 becomes 1 on today's first
                // reward, and a second reward on the same day turns 1 into 2.
                if (today != lastDate) {
                    Prefs.putInt(0, "_ad_key_daily_show_count$lastShowMode")
                    Prefs.putString("_ad_key_last_show_date$lastShowMode", today)
                }
                val newDailyShowCount =
                    Prefs.preferences.getInt("_ad_key_daily_show_count$lastShowMode", 0) + 1
                Prefs.putInt(
                    newDailyShowCount,
                    "_ad_key_daily_show_count$lastShowMode"
                )

                val event = AdRewardedEvent(1)
                EventBus.getDefault().post(event)
            }
        }
    }
}
