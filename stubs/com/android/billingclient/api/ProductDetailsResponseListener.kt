// Stand-in for Play Billing's ProductDetailsResponseListener (no Play Store on this machine).
package com.android.billingclient.api

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>)
}
