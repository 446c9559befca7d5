/*
 * Fetches product details for the in-app and subscription IDs, hands a sorted copy to the listener
 * activity, caches them by product ID on the manager, then starts both purchase queries. The two
 * detail lookups run one after the other inside this suspend call, while the purchase queries are
 * asynchronous and report to PurchaseListener instances.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import com.torreno.cleaner.common.IAPActivity
import app.dispatch3.TaskRunnable
import appcontext.AppContextHolder

class ProductQueryCoroutine(
    val manager: BillingManager,
    val inAppIds: List<String>,
    val subsIds: List<String>
) {
    suspend fun queryProducts() {
        try {
            // A null result from either lookup is treated as empty below, so a failure for one
            // product type still lets the other type's products through.
            val inAppProducts = manager.queryProductDetails(inAppIds, BillingClient.ProductType.INAPP)
            val subsProducts = manager.queryProductDetails(subsIds, BillingClient.ProductType.SUBS)

            val productList = mutableListOf<ProductDetails>().apply {
                addAll(inAppProducts.orEmpty())
                addAll(subsProducts.orEmpty())
            }

            manager.listener?.let {
                // A listener that is not an IAPActivity throws here, and the catch below logs it
                // with code -1.
                val activity = it as IAPActivity
                val sortedProducts = productList.sortedWith(
                    com.google.android.material.button.d(activity, 1)
                )
                AppContextHolder.post(TaskRunnable(activity, sortedProducts, 16))
            }

            // Replaces the whole cache with this batch; if a product ID comes back twice, the
            // later entry wins.
            manager.productDetailsById = productList.associateBy { it.productId }

            manager.billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                PurchaseListener(
                manager = manager,
                mode = 1,
            )
            )

            manager.billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                PurchaseListener(
                    manager = manager,
                    mode = 2,
                )
            )
        } catch (e: Exception) {
            (manager.listener as IAPActivity?)?.logError(-1, e.message ?: "Unknown error")
        }
    }
}
