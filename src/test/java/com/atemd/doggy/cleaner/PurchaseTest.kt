package com.atemd.doggy.cleaner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.torreno.cleaner.common.IAPActivity
import host.BackendServer
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import prefs.Prefs

/** J13: the purchase screen lists the backend's catalogue at billing's prices; an unverified purchase buys nothing. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun catalogueRowsShowPricesAndARefusedPurchaseGrantsNoMembership() {
        val backend = BackendServer().start()
        try {
            AppNavigator.baseUrl = backend.baseUrl
            val activity = Robolectric.buildActivity(IAPActivity::class.java).setup().get()
            val rows = activity.findViewById<ViewGroup>(com.atemd.doggy.cleaner.R.id.container)!!
            until { rows.childCount == 3 && "$19.99" in texts(rows) }
            assertEquals(3, rows.childCount)
            assertTrue(texts(rows).containsAll(listOf("$49.99", "$19.99", "$4.99")))

            rows.getChildAt(1).performClick()
            activity.findViewById<View>(com.atemd.doggy.cleaner.R.id.submit)!!.performClick()
            BillingClient.deliverPurchaseForTest("com.atemd.doggy.cleaner.year", "token-1")
            Thread.sleep(500)
            ShadowLooper.idleMainLooper()
            assertFalse(Prefs.preferences.getBoolean("sub_expire", false))
        } finally {
            backend.stop()
        }
    }
}
