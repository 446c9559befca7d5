// Stand-in for the AppsFlyer purchase connector's PurchaseClient: only the result listener type.
package com.appsflyer.api

interface PurchaseClient {
    interface SubscriptionPurchaseValidationResultListener {
        fun onResponse(result: Map<String, com.appsflyer.internal.models.SubscriptionValidationResult>?)
        fun onFailure(result: String, error: Throwable?)
    }
}
