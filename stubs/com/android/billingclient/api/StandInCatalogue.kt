// Stand-in for the Play Store's product catalogue (Play Billing is not on this machine): the
// product details the stand-in BillingClient answers, for the ids that the backend stand-in's
// catalogue (stubs/host/backend/iap-list.json) names. Prices are plausible, in US dollars.
package com.android.billingclient.api

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.PricingPhases
import com.android.billingclient.api.ProductDetails.RecurrenceMode
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails

internal object StandInCatalogue {
    val products: List<ProductDetails> = listOf(
        ProductDetails(
            "com.atemd.doggy.cleaner.lifetime", BillingClient.ProductType.INAPP,
            listOf(OneTimePurchaseOfferDetails("$49.99", 49_990_000L, "USD", "stand-in-offer-lifetime")),
            null
        ),
        // The yearly plan has an introductory first year, so the purchase screen shows its
        // struck-through row.
        ProductDetails(
            "com.atemd.doggy.cleaner.year", BillingClient.ProductType.SUBS,
            null,
            listOf(
                SubscriptionOfferDetails(
                    "stand-in-offer-year",
                    PricingPhases(
                        listOf(
                            PricingPhase("$19.99", RecurrenceMode.FINITE_RECURRING),
                            PricingPhase("$29.99", RecurrenceMode.INFINITE_RECURRING)
                        )
                    )
                )
            )
        ),
        ProductDetails(
            "com.atemd.doggy.cleaner.week", BillingClient.ProductType.SUBS,
            null,
            listOf(
                SubscriptionOfferDetails(
                    "stand-in-offer-week",
                    PricingPhases(listOf(PricingPhase("$4.99", RecurrenceMode.INFINITE_RECURRING)))
                )
            )
        )
    )
}
