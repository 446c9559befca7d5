// Stand-in for Play Billing's PurchasesResponseListener (no Play Store on this machine).
package com.android.billingclient.api

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}
