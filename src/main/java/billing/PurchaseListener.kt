/*
 * Routes Play Billing results back to the BillingManager: successful purchase lists go to
 * handlePurchases, and failures are reported through the listener activity's logError. One
 * instance can serve as both the purchase-update listener and the purchase-query callback.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.torreno.cleaner.common.IAPActivity

class PurchaseListener(
    private val manager: BillingManager,
    private val mode: Int
) : PurchasesUpdatedListener, PurchasesResponseListener {
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        when (billingResult.responseCode) {
            // An OK result with a null purchase list does nothing.
            BillingClient.BillingResponseCode.OK -> purchases?.let { manager.handlePurchases(it) }
            // Cancellation is logged with the literal code 1, not the billing response code, and a
            // null listener skips logging altogether.
            BillingClient.BillingResponseCode.USER_CANCELED -> (manager.listener as IAPActivity?)?.logError( 1,
                "User canceled the purchase"
            )
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> (manager.listener as IAPActivity?)?.logError(
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                "Item already owned"
            )
            else -> (manager.listener as IAPActivity?)?.logError(billingResult.responseCode, billingResult.debugMessage)
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        // The mode passed in is not consulted: every mode takes the same branch, and responses
        // that are not OK are dropped without any report.
        when (mode) {
            else -> {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    manager.handlePurchases(purchases)
                }
            }
        }
    }
}
