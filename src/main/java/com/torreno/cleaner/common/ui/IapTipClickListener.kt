package com.torreno.cleaner.common.ui

import android.content.Intent
import android.view.View
import com.torreno.cleaner.common.IAPActivity

/**
 * The quota dialog's buttons, chosen by [kind]: 0 "become a member" opens the purchase screen,
 * 1 "watch an ad" shows the rewarded ad (a reward raises today's quota of the dialog's mode),
 * 2 the close icon. Each closes the dialog.
 */
class IapTipClickListener(private val dialog: IapTipDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.activity.startActivity(Intent(dialog.activity, IAPActivity::class.java))
            1 -> {
                val controller = dialog.controller
                // Shown at once when loaded; otherwise shown from onAdLoaded for this activity.
                controller.activity = dialog.activity
                val ad = controller.rewardedAd
                if (ad != null && ad.isReady) {
                    ad.showAd(dialog.activity)
                } else {
                    controller.loadAd()
                }
            }
        }
        dialog.dismiss()
    }
}
