// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (no Play Store on this machine).
package com.android.billingclient.api

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
