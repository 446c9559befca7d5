// Stand-in for Play Billing's Purchase (no Play Store on this machine). The stand-in BillingClient
// never makes one except in BillingClient.deliverPurchaseForTest, which only tests call.
package com.android.billingclient.api

class Purchase internal constructor(
    val products: List<String>,
    val purchaseState: Int,
    val purchaseToken: String,
    val isAcknowledged: Boolean
) {
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }

    override fun toString(): String =
        "Purchase(products=$products, purchaseState=$purchaseState, isAcknowledged=$isAcknowledged)"
}
