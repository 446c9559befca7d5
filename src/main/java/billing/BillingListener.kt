package billing

import com.android.billingclient.api.Purchase

/** What a purchase screen hears from [BillingManager]; every callback is optional. */
interface BillingListener {
    fun onPurchasePending() {}

    fun onPurchasesUpdated(purchases: List<Purchase>) {}

    fun onPurchaseFailed(code: Int, message: String?) {}
}
