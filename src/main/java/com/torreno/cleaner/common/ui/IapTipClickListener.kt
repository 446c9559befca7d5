package com.torreno.cleaner.common.ui

import android.content.Intent
import android.view.View

/**
 * The quota dialog's buttons, chosen by [kind]: 0 "become a member" opens the purchase screen,
 * 1 "watch an ad" shows the rewarded ad (a reward raises today's quota of the dialog's mode),
 * 2 the close icon. Each closes the dialog.
 */
class IapTipClickListener(private val dialog: IapTipDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The purchase screen is named by class name, so this dialog builds before IAPActivity does.
            0 -> dialog.activity.startActivity(Intent().setClassName(dialog.activity, "com.torreno.cleaner.common.IAPActivity"))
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
