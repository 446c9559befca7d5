/*
 * Checks the purchase screen against a local BackendServer. The membership card on the Me tab
 * opens IAPActivity, whose three rows show the catalogue at the prices billing reports. A purchase
 * delivered through BillingClient.deliverPurchaseForTest leaves sub_expire false. A second test
 * drives IapTipDialog directly: the highlighted quota, the count left, and where each button goes.
 */
package com.atemd.doggy.cleaner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.torreno.cleaner.common.IAPActivity
import com.torreno.cleaner.common.ui.IapTipDialog
import host.BackendServer
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import prefs.Prefs

/** The quota tip; the purchase screen lists the backend's catalogue at billing's prices; an unverified purchase buys nothing. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    /**
     * Polls for up to 20 seconds, idling the main looper every 20 ms. It returns quietly on
     * timeout, so the next assert reports the failure.
     */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Collects the texts depth-first; buttons count because they are TextViews, and other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun catalogueRowsShowPricesAndARefusedPurchaseGrantsNoMembership() {
        val backend = BackendServer().start()
        try {
            AppNavigator.baseUrl = backend.baseUrl
            AppFlow.gallery(folder.root)
            val main = AppFlow.main() // the Me tab's membership card opens the purchase screen
            AppFlow.click(main, com.atemd.doggy.cleaner.R.id.main_tab5)
            AppFlow.until(1) { false }
            AppFlow.click(main, com.atemd.doggy.cleaner.R.id.membershipCard)
            val activity = AppFlow.open(main, IAPActivity::class.java)
            val rows = activity.findViewById<ViewGroup>(com.atemd.doggy.cleaner.R.id.container)!!
            // Waits for all three rows and for a price that only billing supplies.
            until { rows.childCount == 3 && "$19.99" in texts(rows) }
            assertEquals(3, rows.childCount)
            assertTrue(texts(rows).containsAll(listOf("$49.99", "$19.99", "$4.99")))

            rows.getChildAt(1).performClick()
            activity.findViewById<View>(com.atemd.doggy.cleaner.R.id.submit)!!.performClick()
            // Delivers a purchase of the yearly product for the second row. The 500 ms sleep and
            // the idle let its handling finish before sub_expire is read.
            BillingClient.deliverPurchaseForTest("com.atemd.doggy.cleaner.year", "token-1")
            Thread.sleep(500)
            ShadowLooper.idleMainLooper()
            assertFalse(Prefs.preferences.getBoolean("sub_expire", false))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun quotaTipShowsTheHighlightedQuotaAndWhatIsLeftToday() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val dialog = IapTipDialog(activity)
        // The quota string must appear in the quaternary text with a ForegroundColorSpan over it.
        dialog.showTip(1, 0)
        val quota = activity.getString(com.atemd.doggy.cleaner.R.string.c_free_delete)
        val used = (dialog.binding.quaternary as TextView).text as android.text.Spanned
        val start = used.indexOf(quota)
        assertTrue(start >= 0)
        assertTrue(used.getSpans(start, start + quota.length, android.text.style.ForegroundColorSpan::class.java).isNotEmpty())

        dialog.showTip(2, 12)
        // 12 used of the free 30 leaves 18 for today.
        assertTrue("18" in (dialog.binding.secondary as TextView).text.toString())

        dialog.findViewById<View>(com.atemd.doggy.cleaner.R.id.btnCancel)!!.performClick() // the rewarded ad: no fill here
        assertFalse(dialog.isShowing)
        dialog.showTip(1, 0)
        // The confirm button starts IAPActivity.
        dialog.findViewById<View>(com.atemd.doggy.cleaner.R.id.btnSure)!!.performClick()
        assertEquals(IAPActivity::class.java.name, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
