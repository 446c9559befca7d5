// Stand-in for Play Billing's BillingClient: no Play Store on this machine, so the user is always unpaid.
// It connects at once, lists the small catalogue in StandInCatalogue, answers "no purchases",
// and ends every billing flow as cancelled by the user. Only a test's own call
// (deliverPurchaseForTest) hands a purchase to the listeners; the backend's verification refuses it.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(
    private val purchasesUpdatedListener: PurchasesUpdatedListener?
) {
    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases(params: PendingPurchasesParams): Builder = this

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): BillingClient = BillingClient(listener)
    }

    /** Reports a successful setup on the main thread. */
    fun startConnection(listener: BillingClientStateListener) {
        synchronized(connected) { connected.add(this) }
        onMain { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        synchronized(connected) { connected.remove(this) }
    }

    /** Answers the requested products that the stand-in catalogue holds, by id and type. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.productList.mapNotNull { wanted ->
            StandInCatalogue.products.firstOrNull {
                it.productId == wanted.productId && it.productType == wanted.productType
            }
        }
        onMain { listener.onProductDetailsResponse(result(BillingResponseCode.OK), found.toMutableList()) }
    }

    /** Nobody has bought anything here: always an empty list. */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        onMain { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), mutableListOf()) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        onMain { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }
    }

    /**
     * Opens no store. The flow counts as started, and the purchases listener then hears that the
     * user cancelled it, with no purchase.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        onMain {
            purchasesUpdatedListener?.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "No Play Store here: the purchase is cancelled, unpaid."),
                null
            )
        }
        return result(BillingResponseCode.OK)
    }

    companion object {
        private val connected = LinkedHashSet<BillingClient>()

        fun newBuilder(context: Context): Builder = Builder()

        /**
         * For tests only; nothing in the app calls it. Hands one purchase of [productId] to the
         * purchases listener of every connected client, as the store would after a payment.
         */
        @JvmStatic
        @JvmOverloads
        fun deliverPurchaseForTest(
            productId: String,
            purchaseToken: String,
            purchaseState: Int = Purchase.PurchaseState.PURCHASED,
            isAcknowledged: Boolean = false
        ) {
            val purchase = Purchase(listOf(productId), purchaseState, purchaseToken, isAcknowledged)
            val clients = synchronized(connected) { connected.toList() }
            clients.forEach { client ->
                onMain {
                    client.purchasesUpdatedListener?.onPurchasesUpdated(
                        result(BillingResponseCode.OK), mutableListOf(purchase)
                    )
                }
            }
        }

        private fun result(code: Int, message: String = ""): BillingResult = BillingResult(code, message)

        private fun onMain(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
