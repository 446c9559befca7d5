// Stand-in for Play Billing's PurchasesUpdatedListener (no Play Store on this machine).
package com.android.billingclient.api

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}
