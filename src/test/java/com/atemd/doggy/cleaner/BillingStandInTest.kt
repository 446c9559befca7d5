package com.atemd.doggy.cleaner

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J13: the Play Billing stand-in lists the catalogue, answers unpaid, and only a test delivers a purchase. */
@RunWith(RobolectricTestRunner::class)
class BillingStandInTest {
    private val ids = listOf("com.atemd.doggy.cleaner.lifetime", "com.atemd.doggy.cleaner.year", "com.atemd.doggy.cleaner.week")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun catalogueIsListedAndEveryFlowEndsUnpaid() {
        val updates = mutableListOf<Pair<Int, List<Purchase>?>>()
        val client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
            .setListener { result, purchases -> updates += result.responseCode to purchases }
            .build()
        var setup = -1
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) { setup = billingResult.responseCode }
            override fun onBillingServiceDisconnected() {}
        })
        idle()
        assertEquals(BillingClient.BillingResponseCode.OK, setup)

        val found = mutableListOf<ProductDetails>()
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }).build()
            client.queryProductDetailsAsync(params) { _, list -> found += list }
        }
        idle()
        assertEquals(ids, found.map { it.productId })
        assertEquals(listOf("inapp", "subs", "subs"), found.map { it.productType })

        var owned: List<Purchase>? = null
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build()) { _, list -> owned = list }
        idle()
        assertTrue(owned!!.isEmpty())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(found[0]).setOfferToken("").build()
        )).build()
        client.launchBillingFlow(activity, flow)
        idle()
        assertEquals(1, updates.size)
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, updates[0].first)
        assertNull(updates[0].second)

        BillingClient.deliverPurchaseForTest(ids[1], "test-token")
        idle()
        assertEquals(BillingClient.BillingResponseCode.OK, updates[1].first)
        assertEquals("test-token", updates[1].second!!.single().purchaseToken)

        client.endConnection()
        BillingClient.deliverPurchaseForTest(ids[1], "after-end")
        idle()
        assertEquals(2, updates.size)
    }
}
