// Stand-in for Play Billing's BillingResult (no Play Store on this machine).
package com.android.billingclient.api

class BillingResult internal constructor(
    val responseCode: Int,
    val debugMessage: String
)
