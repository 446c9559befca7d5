/*
 * Connects a Play Billing client, loads product details for the configured IAP items, and routes
 * purchase updates to acknowledgement, reporting and a listener. initBillingClient must run first:
 * it builds billingClient, whose purchase listener feeds handlePurchases, and once setup succeeds
 * it fills productDetailsById from both in-app and subscription queries. handlePurchases keeps
 * only configured products, acknowledges new ones and calls reportPurchase. reportPurchase reads
 * productDetailsById to choose a verification call by product type.
 */
package billing

import android.content.Context
import navigation.AppNavigator
import app.billing.api.IapApi
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.applovin.impl.sdk.ad.g_2
import com.appsflyer.AppsFlyerLib
import com.torreno.cleaner.common.bean.IAPItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import prefs.Prefs
import java.util.Objects
import kotlin.coroutines.resume

class BillingManager(
    private val context: Context,
    val iapItems: List<IAPItem>
) {
    /**
     * Receives a pending notice per pending purchase and the filtered list after each update; when
     * null, no one is told.
     */
    var listener: BillingListener? = null
    var billingClient: BillingClient? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Empty until setup succeeds and both queries return, so a purchase reported earlier finds no
     * details and takes the verifyPurchase fallback.
     */
    var productDetailsById: Map<String, ProductDetails> = emptyMap()

    fun initBillingClient() {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // Only an OK result with a non-null list is handled; cancelled or failed
                    // purchase results are dropped here.
                    handlePurchases(purchases)
                }
            }
            .build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // If setup fails, no details are loaded and productDetailsById stays empty.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                // Load the details of the configured products once connected
                scope.launch {
                    val productIds = iapItems.mapNotNull { it.productId }
                    // A failed query (null) counts as empty, so the other type's details survive;
                    // with three ids, two INAPP matches and a failed SUBS query, the map holds two
                    // entries.
                    val details = queryProductDetails(productIds, BillingClient.ProductType.INAPP).orEmpty() +
                        queryProductDetails(productIds, BillingClient.ProductType.SUBS).orEmpty()
                    // If the same id appears twice, associateBy keeps the last entry.
                    productDetailsById = details.associateBy { it.productId }
                    ProductQueryCoroutine(this@BillingManager, productIds, productIds).queryProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Turns the async callback into a suspend call: empty ids give an empty list without calling
     * the client, a non-OK result or null list gives null.
     */
    suspend fun queryProductDetails(productIds: List<String>, type: String): List<ProductDetails>? {
        return suspendCancellableCoroutine { continuation ->
            if (productIds.isEmpty()) {
                continuation.resume(emptyList())
                return@suspendCancellableCoroutine
            }
            val productList = productIds.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(type)
                    .build()
            }

            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                    continuation.resume(productDetailsList)
                } else {
                    continuation.resume(null)
                }
            }
        }
    }

    fun handlePurchases(purchases: List<Purchase>) {
        // A purchase matches by its first product id only; ids of other products in a
        // multi-product purchase are not checked.
        val relevantPurchases = purchases.filter { purchase ->
            iapItems.map { it.productId }.contains(purchase.products.firstOrNull())
        }

        relevantPurchases.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // A new purchase is reported only after the acknowledgement callback returns
                    // OK.
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                reportPurchase(purchase)
                            }
                        }
                    } else {
                        // An already acknowledged purchase is reported again unless Prefs holds
                        // true under its purchase token.
                        val consumed = Prefs.preferences.getBoolean(purchase.purchaseToken, false)
                        if (!consumed) {
                            reportPurchase(purchase)
                        }
                    }
                }
                // Any other state is ignored by this when.
                Purchase.PurchaseState.PENDING -> {
                    // Notify the listener of a pending purchase
                    listener?.onPurchasePending()
                }
            }
        }

        // Called with every matching purchase whatever its state, before acknowledgement callbacks
        // have necessarily run.
        listener?.onPurchasesUpdated(relevantPurchases)
    }

    fun reportPurchase(purchase: Purchase) {
        val productId = purchase.products.firstOrNull()
        // Null when details are not loaded yet or the product is not in the map.
        val productDetails = productId?.let { productDetailsById[it] }

        // A null product type falls to the else branch, so unknown products are verified like
        // subscriptions.
        val apiCall = when (productDetails?.productType) {
            BillingClient.ProductType.SUBS -> (AppNavigator.getService() as IapApi).verifyPurchase(purchase.purchaseToken)
            BillingClient.ProductType.INAPP -> {
                // Send purchase revenue to AppsFlyer
                val lowestPriceOfferDetails = productDetails?.oneTimePurchaseOfferDetailsList
                    ?.minByOrNull { it.priceAmountMicros }

                if (lowestPriceOfferDetails != null) {
                    val revenueMicros = lowestPriceOfferDetails.priceAmountMicros
                    // Converts micros to whole units, e.g. 4_990_000 becomes 4.99f; the currency
                    // comes from the same offer.
                    val revenueUSD = revenueMicros / 1_000_000f
                    val currencyCode = lowestPriceOfferDetails.priceCurrencyCode
                    val contentType = "iap"

                    val params = mutableMapOf<String, Any>().apply {
                        put("af_revenue", revenueUSD.toString())
                        put("af_currency", currencyCode)
                        put("af_content_type", contentType)
                    }
                    Objects.toString(params)
                    // A logging failure is only printed, so verification below still runs.
                    try {
                        AppsFlyerLib.getInstance().logEvent(context, "af_purchase", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                (AppNavigator.getService() as IapApi).verifyProduct(purchase.purchaseToken)
            }
            else -> (AppNavigator.getService() as IapApi).verifyPurchase(purchase.purchaseToken)
        }

        // Handles the result of the verification call for this purchase and manager.
        val handler = SubscriptionPurchaseHandler(purchase, this)

        // Apply the request transformer and subscribe the handler
        g_2(23).c(apiCall).a(handler)
    }

    companion object {
        /** Connects the manager's billing client (then loads the catalogue's details). */
        @JvmStatic
        fun start(manager: BillingManager) = manager.initBillingClient()

        /** [getProductPrice] for the product rows; "" when there is none. */
        @JvmStatic
        fun getAppPrice(productDetails: ProductDetails): String = getProductPrice(productDetails) ?: ""

        /**
         * For INAPP, returns the highest-priced offer's formatted price, or null when the offer
         * list is null or empty. For SUBS, returns the first offer's first infinitely recurring
         * phase; if there is none, it returns "". Any other type gives "". So null comes only from
         * the INAPP branch.
         */
        fun getProductPrice(productDetails: ProductDetails): String? {
            return when (productDetails.productType) {
                BillingClient.ProductType.INAPP -> {
                    productDetails.oneTimePurchaseOfferDetailsList
                        ?.maxByOrNull { it.priceAmountMicros }
                        ?.formattedPrice
                }
                BillingClient.ProductType.SUBS -> {
                    productDetails.subscriptionOfferDetails?.firstOrNull()
                        ?.pricingPhases?.pricingPhaseList?.firstOrNull { it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }
                        ?.formattedPrice ?: ""
                }
                else -> ""
            }
        }
    }
}
