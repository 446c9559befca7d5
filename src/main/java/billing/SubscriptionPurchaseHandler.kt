/*
 * Records a purchase in preferences and, when it is PURCHASED and matches a known in-app item,
 * announces success and then either offers a review dialog or closes the activity.
 */
package billing

import com.android.billingclient.api.Purchase
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.common.IAPActivity
import observer.BaseObserver
import app.util4.Utils2
import org.greenrobot.eventbus.EventBus
import app.cleaner.event.SubscriptionSuccessEvent
import logging.Logger2
import navigation.FragmentNavigator
import prefs.Prefs
import kotlin.math.abs

class SubscriptionPurchaseHandler(
    private val purchase: Purchase,
    private val manager: BillingManager
) : BaseObserver() {
    override fun handleValue(paramType: Any) {
        // These preference writes and the subscription-check reset run every time handleValue
        // fires, before the listener or purchase state is checked.
        Prefs.putBoolean(purchase.purchaseToken, true)
        FragmentNavigator.getApp().mSubscriptionCheck = null
        Prefs.putBoolean("sub_expire", true)
        manager.listener?.let { listener ->
            val activity = listener as IAPActivity
            purchase.toString()
            val billingManager = activity.billingManager
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                purchase.products.forEach { productId ->
                    if (billingManager.iapItems.map { it.productId }.contains(productId)) {
                        Logger2.show(activity.getString(R.string.subscription_successful))
                        EventBus.getDefault().post(SubscriptionSuccessEvent())
                        val lastShowTime = Prefs.preferences.getLong("comment_dialog_show", 0)
                        // The review dialog appears only if more than 86,400,000 ms (24 hours)
                        // separate now from the stored time in either direction. With no stored
                        // value the default 0 makes the gap huge, so the first time always shows
                        // it.
                        if (abs(System.currentTimeMillis() - lastShowTime) > 24 * 60 * 60 * 1000L) {
                            Utils2.showReviewDialog(activity)
                        } else {
                            activity.finish()
                        }
                        return
                    }
                }
            }
        }
    }
}
