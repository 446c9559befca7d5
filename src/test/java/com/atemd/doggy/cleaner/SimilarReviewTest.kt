package com.atemd.doggy.cleaner

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.atemd.doggy.cleaner.AppFlow.click
import com.atemd.doggy.cleaner.AppFlow.next
import com.atemd.doggy.cleaner.AppFlow.until
import app.similar.SimilarGroupManager
import com.torreno.cleaner.image.SimilarActivity
import com.torreno.cleaner.image.SimilarKeptActivity
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import host.MediaConsentActivity
import app.model2.ImageRepository
import com.torreno.cleaner.image.DeleteFinishActivity

/** J5: the similar review screen, from the home card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarReviewTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun lowLevelShowsTheSceneGroupWhoseSelectionIsDeletedWithConsent() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        until { SimilarGroupManager.groups.isNotEmpty() }
        click(main, R.id.similarGroup)
        val similar = AppFlow.open(main, SimilarActivity::class.java)
        click(similar, R.id.similarityLow)
        assertTrue(similar.findViewById<TextView>(R.id.statistics)!!.text.startsWith("1 groups · 2 photos · "))
        click(similar, R.id.autoSelect)
        click(similar, R.id.autoSelectAll)
        assertEquals("Delete selected (1)", similar.findViewById<TextView>(R.id.deleteText)!!.text.toString())

        val list = similar.findViewById<RecyclerView>(R.id.recyclerview)!!
        ShadowLooper.idleMainLooper()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<RecyclerView>(R.id.recyclerView) != null }
        val photos = row.findViewById<RecyclerView>(R.id.recyclerView)!!
        photos.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val browser = next(similar, ImageBrowserActivity::class.java)
        assertEquals("similar_selection", browser.getStringExtra("extra_scenario"))
        assertEquals(1, browser.getIntExtra("extra_initial_position", -1))

        click(similar, R.id.keepList)
        next(similar, SimilarKeptActivity::class.java)

        // delete: the confirm dialog, the system's consent, then the finish screen
        click(similar, R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until(5) { shadowOf(similar).lastIntentSenderRequest != null }
        val request = shadowOf(similar).lastIntentSenderRequest
        request.send()
        Robolectric.buildActivity(MediaConsentActivity::class.java, shadowOf(AppFlow.app).nextStartedActivity).setup()
        shadowOf(similar).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        assertEquals(1, next(similar, DeleteFinishActivity::class.java).getIntExtra("photoNum", 0))
        until { ImageRepository.imageItems.size == 9 }
        assertEquals(9, ImageRepository.imageItems.size)
    }
}
