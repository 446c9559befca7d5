// Stand-in for Play Billing's ProductDetails (no Play Store on this machine). The stand-in
// BillingClient answers from StandInCatalogue.
package com.android.billingclient.api

/**
 * Every value comes from the constructor here; Play Billing builds each one from the store's JSON.
 */
class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val oneTimePurchaseOfferDetailsList: List<OneTimePurchaseOfferDetails>?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {
    /**
     * Lacks Play Billing's NON_RECURRING mode.
     */
    object RecurrenceMode {
        const val INFINITE_RECURRING = 1
        const val FINITE_RECURRING = 2
    }

    class OneTimePurchaseOfferDetails internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val offerToken: String
    )

    class SubscriptionOfferDetails internal constructor(
        val offerToken: String,
        val pricingPhases: PricingPhases
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val formattedPrice: String,
        val recurrenceMode: Int
    )

    override fun toString(): String = "ProductDetails(productId=$productId, productType=$productType)"
}
