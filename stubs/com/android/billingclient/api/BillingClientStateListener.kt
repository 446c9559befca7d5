// Stand-in for Play Billing's BillingClientStateListener (no Play Store on this machine).
package com.android.billingclient.api

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}
