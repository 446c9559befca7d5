/*
 * Handles a click either by starting a Play Billing purchase for the activity's loaded product or,
 * for any other action code, by finishing the activity. Failures the billing client reports right
 * away go to the billing manager's listener, and the outcome of a flow that launches is not
 * handled here.
 */
package app.model2

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.torreno.cleaner.common.IAPActivity

internal class PurchaseClickListener(
    private val activity: IAPActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ACTION_PURCHASE -> {
                val product = activity.productDetails ?: return
                val manager = activity.billingManager
                // Subscriptions use the first offer, one-time products the cheapest one.
                val offerToken =
                    if ("subs" == product.productType) {
                        product.subscriptionOfferDetails?.firstOrNull()?.offerToken
                    } else {
                        // For example, one-time offers priced at 990000 and 1990000 micros give
                        // the first offer's token; if there are no offers, the token is null and
                        // is sent as an empty string.
                        product.oneTimePurchaseOfferDetailsList?.minByOrNull { it.priceAmountMicros }?.offerToken
                    }
                val productParams =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .setOfferToken(offerToken ?: "")
                        .build()
                val params =
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productParams))
                        .build()
                val result = manager.billingClient?.launchBillingFlow(activity, params)
                // A missing billing client gives a null result, which is reported as ERROR with no
                // debug message.
                if (result == null || result.responseCode != BillingClient.BillingResponseCode.OK) {
                    manager.listener?.onPurchaseFailed(
                        result?.responseCode ?: BillingClient.BillingResponseCode.ERROR,
                        result?.debugMessage,
                    )
                }
            }
            else -> {
                activity.finish()
            }
        }
    }

    companion object {
        const val ACTION_PURCHASE = 0
    }
}
