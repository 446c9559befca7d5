/*
 * Receives AppsFlyer subscription validation results. For each order it reads the purchase on
 * success or the failure data otherwise, and on failure it prints any error's stack trace.
 */
package cleaner.grid

import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.SubscriptionValidationResult

import config.AppConstants

class SubscriptionResultListener : PurchaseClient.SubscriptionPurchaseValidationResultListener {
    override fun onResponse(result: Map<String, SubscriptionValidationResult>?) {
        val map = result
        // A null result map is ignored.
        map?.forEach { (recurringOrderId, validationResult) ->
            val level = AppConstants.logLevel

            if (validationResult.success) {
                val subscriptionPurchase = validationResult.subscriptionPurchase
                subscriptionPurchase.toString()
            } else {
                val failureData = validationResult.failureData
                failureData.toString()
            }
        }
    }

    override fun onFailure(result: String, error: Throwable?) {
        val level = AppConstants.logLevel
        // The error may be null, in which case nothing is printed.
        error?.printStackTrace()
    }
}
