// Stand-in for the AppsFlyer purchase connector's SubscriptionValidationResult: never produced here.
package com.appsflyer.internal.models

class SubscriptionValidationResult(
    val success: Boolean,
    val subscriptionPurchase: Any?,
    val failureData: Any?
)
