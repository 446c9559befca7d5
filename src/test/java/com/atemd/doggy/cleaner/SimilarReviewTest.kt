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
import app.data.ImageItemStore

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
        val deleted = similar.getSelectedItems().single()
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
        // the group is gone and so are the photo's stored features
        assertTrue(SimilarGroupManager.groups.none { deleted in it })
        fun stored() = kotlinx.coroutines.runBlocking { com.torreno.cleaner.db.AppDatabase.getInstance().imageFeatureDao().getAll() }.map { it.imageId }
        until { deleted.id !in stored() }
        assertTrue(deleted.id !in stored())
    }

    @Test
    fun aGroupKeptPhotoByPhotoInTheBrowserMovesToTheKeptListWhereItsKeepIsCancelled() {
        val similar = lowLevelSimilar()
        val list = similar.findViewById<RecyclerView>(R.id.recyclerview)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<RecyclerView>(R.id.recyclerView) != null }
        val cell = row.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0)
        // a photo's select toggle is stored as a delete mark, and cleared again
        cell.findViewById<android.view.View>(R.id.select)!!.performClick()
        val photo = ImageRepository.imageItems.filter { ImageItemStore.getType(it) == "1" }.single()
        cell.findViewById<android.view.View>(R.id.select)!!.performClick()
        assertEquals("-1", ImageItemStore.getType(photo))

        cell.performClick()
        ShadowLooper.idleMainLooper()
        val browser = AppFlow.open(similar, ImageBrowserActivity::class.java)
        val group = ImageBrowserActivity.sourceItems.toList()
        for (i in group.indices) {
            browser.binding.viewPager.currentItem = i
            assertTrue(browser.binding.actionBar.shareButton.isShown)
            browser.binding.actionBar.shareButton.performClick() // the similar browser's keep
        }
        browser.onBackPressedDispatcher.onBackPressed()
        shadowOf(similar).receiveResult(browser.intent, shadowOf(browser).resultCode, shadowOf(browser).resultIntent)
        assertTrue(group.all { ImageItemStore.getType(it) == "2" })

        click(similar, R.id.keepList)
        val kept = AppFlow.open(similar, SimilarKeptActivity::class.java)
        assertTrue(kept.findViewById<TextView>(R.id.statistics)!!.text.startsWith("1 groups · 2 photos"))
        kept.findViewById<android.view.View>(R.id.cancelKeep)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(kept.findViewById<TextView>(R.id.statistics)!!.text.startsWith("0 groups"))
        assertTrue(group.none { ImageItemStore.getType(it) == "2" })
        click(kept, R.id.back)
        shadowOf(similar).receiveResult(kept.intent, shadowOf(kept).resultCode, null)
        assertTrue(similar.findViewById<TextView>(R.id.statistics)!!.text.startsWith("1 groups · 2 photos · "))
    }

    private fun lowLevelSimilar(): SimilarActivity {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        until { SimilarGroupManager.groups.isNotEmpty() }
        click(main, R.id.similarGroup)
        val similar = AppFlow.open(main, SimilarActivity::class.java)
        click(similar, R.id.similarityLow)
        ShadowLooper.idleMainLooper()
        return similar
    }

    @Test
    fun thePhotoPickedInTheBrowserComesBackSelectedAndCancelClearsIt() {
        val similar = lowLevelSimilar()
        val list = similar.findViewById<RecyclerView>(R.id.recyclerview)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<RecyclerView>(R.id.recyclerView) != null }
        row.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val browser = AppFlow.open(similar, ImageBrowserActivity::class.java)
        assertTrue(browser.binding.deleteBar.deleteButton.isShown)
        browser.binding.deleteBar.deleteButton.performClick()
        browser.onBackPressedDispatcher.onBackPressed()
        shadowOf(similar).receiveResult(browser.intent, shadowOf(browser).resultCode, shadowOf(browser).resultIntent)
        assertEquals("Delete selected (1)", similar.findViewById<TextView>(R.id.deleteText)!!.text.toString())
        click(similar, R.id.cancelSelect)
        assertEquals(similar.getString(R.string.similar_delete_selected), similar.findViewById<TextView>(R.id.deleteText)!!.text.toString())
        assertEquals(0, ImageItemStore.countVideos())
    }

    @Test
    fun cancelAllInTheKeptListUndoesEveryKeep() {
        val similar = lowLevelSimilar()
        val group = similar.groups.first { it.size == 2 }
        ImageItemStore.markKeepBatch(group)
        click(similar, R.id.keepList)
        val kept = AppFlow.open(similar, SimilarKeptActivity::class.java)
        click(kept, R.id.cancelAll)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirmAction)!!.performClick()
        assertTrue(kept.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(kept).resultCode)
        assertTrue(group.none { ImageItemStore.getType(it) == "2" })
    }

    @Test
    fun theSortMenuIsRememberedAndOrdersGroupsByDateOrSize() {
        val similar = lowLevelSimilar()
        click(similar, R.id.sortMenu)
        click(similar, R.id.oldestLayout)
        assertEquals(2, prefs.Prefs.preferences.getInt("sort_type4", 0))

        fun photo(id: Long, size: Long, date: Long) = com.torreno.cleaner.bean.ImageItem(id, "Camera", null, size, 1, 1, date, 0, false)
        val oldBig = listOf(photo(1, 900, 100), photo(2, 900, 110))
        val newSmall = listOf(photo(3, 10, 500), photo(4, 10, 90))
        val orders = (1..4).map { similar.grouper.sortGroups(it, arrayListOf(oldBig, newSmall)).first() }
        assertEquals(listOf(newSmall, newSmall, oldBig, newSmall), orders) // newest, oldest, biggest, smallest
    }
}
