/*
 * Starts a local BackendServer whose cold-start JSON reports vipType 5 and points AppNavigator at
 * it. The test then checks that the Me tab shows the lifetime member title, sets sub_expire and
 * offers no purchase. On the support screen, a hidden uid appears after five taps and goes into
 * the feedback mail. The server is stopped in finally, so a failed assert does not leave it
 * running.
 */
package com.atemd.doggy.cleaner

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.atemd.doggy.cleaner.AppFlow.click
import com.atemd.doggy.cleaner.AppFlow.open
import com.torreno.cleaner.common.ui.SupportActivity
import host.BackendServer
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.Prefs

/** The Me tab's member card follows the backend's config; the support screen's own actions. */
@RunWith(RobolectricTestRunner::class)
class MeTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aLifetimeMemberCardOpensNoPurchaseAndSupportShowsTheUidAndMails() {
        val backend = BackendServer()
        // If the text to replace is absent, replace leaves the JSON unchanged and the wait for the
        // title times out.
        backend.coldStartJson = backend.coldStartJson.replace("\"vipType\":0", "\"vipType\":5")
        backend.start()
        try {
            // Set before the app starts, so that its requests go to the local server.
            AppNavigator.baseUrl = backend.baseUrl
            AppFlow.gallery(folder.root)
            val main = AppFlow.main()
            click(main, R.id.main_tab5)
            val title = main.findViewById<TextView>(R.id.membershipTitle)!!
            val lifetime = main.getString(R.string.me_lifetime_member)
            AppFlow.until { title.text.toString() == lifetime }
            assertEquals(lifetime, title.text.toString())
            assertTrue(Prefs.preferences.getBoolean("sub_expire", false))
            click(main, R.id.membershipCard)
            assertNull(shadowOf(main).nextStartedActivity) // a member isn't offered the purchase

            AppFlow.until(1) { false }
            click(main, R.id.support)
            val support = open(main, SupportActivity::class.java)
            val uid = support.findViewById<View>(R.id.uid)!!
            // Four taps leave the uid hidden.
            repeat(4) { click(support, R.id.spaceView) }
            assertEquals(View.INVISIBLE, uid.visibility)
            click(support, R.id.spaceView) // the fifth tap shows the uid
            assertEquals(View.VISIBLE, uid.visibility)
            click(support, R.id.feedback)
            // Feedback starts a chooser, and the mail intent travels in its EXTRA_INTENT; the
            // typed getParcelableExtra needs API 33.
            val chooser = shadowOf(support).nextStartedActivity
            val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            // The mail body carries the uid shown on the support screen.
            assertTrue((uid as TextView).text.toString() in mail.getStringExtra(Intent.EXTRA_TEXT)!!)
        } finally {
            backend.stop()
        }
    }
}
