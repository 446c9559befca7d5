/*
 * Robolectric tests for the similar and duplicate review screens opened from the home cards. They
 * drive the rows' select and keep buttons, the sort menu and the image browser, and check the
 * delete-button label, the statistics line and ImageItemStore types. Type "1" is a delete mark and
 * "2" a keep. Deletion goes through the confirm dialog, the media consent activity and the finish
 * screen. Browser and kept-list results are fed back with receiveResult because the test drives
 * them by hand.
 */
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

/** The similar review screen, from the home card. */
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
        // At the low level the gallery's one scene group holds two photos.
        click(similar, R.id.similarityLow)
        assertTrue(similar.findViewById<TextView>(R.id.statistics)!!.text.startsWith("1 groups · 2 photos · "))
        // Each level tab and the kept-list label must be fully visible on one line.
        for (id in listOf(R.id.similarityLow, R.id.similarityMedium, R.id.similarityHigh, R.id.keepList))
            assertTrue(seenWhole(similar.findViewById(id)!!))
        // a row's select all and keep all reach the delete button
        ShadowLooper.idleMainLooper()
        val row = rows(similar).first()
        val deleteText = similar.findViewById<TextView>(R.id.deleteText)!!
        tap(row.findViewById(R.id.autoSelect)!!)
        assertEquals("Delete selected (2)", deleteText.text.toString())
        tap(row.findViewById(R.id.keepAll)!!)
        // After keep all, the button falls back to its plain label with no count.
        assertEquals(similar.getString(R.string.similar_delete_selected), deleteText.text.toString())
        click(similar, R.id.autoSelect)
        click(similar, R.id.autoSelectAll)
        // The top menu's select all marks one photo here, not both.
        assertEquals("Delete selected (1)", deleteText.text.toString())

        val photos = row.findViewById<RecyclerView>(R.id.recyclerView)!!
        photos.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val browser = next(similar, ImageBrowserActivity::class.java)
        assertEquals("similar_selection", browser.getStringExtra("extra_scenario"))
        // The browser opens in selection mode at position 1, the photo that was clicked.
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
        // Runs the consent activity from the intent the app started, then delivers RESULT_OK back
        // to the review screen.
        Robolectric.buildActivity(MediaConsentActivity::class.java, shadowOf(AppFlow.app).nextStartedActivity).setup()
        shadowOf(similar).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        assertEquals(1, next(similar, DeleteFinishActivity::class.java).getIntExtra("photoNum", 0))
        until { ImageRepository.allItems.size == 9 }
        assertEquals(9, ImageRepository.allItems.size)
        // the group is gone and so are the photo's stored features
        assertTrue(SimilarGroupManager.groups.none { deleted in it })
        // the row left shows the one photo not deleted
        fun left() = rows(similar).single()
        until(5) { left().findViewById<TextView>(R.id.photoCount)!!.text == "1" }
        assertEquals("1", left().findViewById<TextView>(R.id.photoCount)!!.text.toString())
        assertEquals(1, left().findViewById<RecyclerView>(R.id.recyclerView)!!.childCount)
        // Reads the stored feature ids from Room on each call, so the wait below sees the row
        // being removed.
        fun stored() = kotlinx.coroutines.runBlocking { com.torreno.cleaner.db.AppDatabase.getInstance().imageFeatureDao().getAll() }.map { it.imageId }
        until { deleted.id !in stored() }
        assertTrue(deleted.id !in stored())
    }

    @Test
    fun aDuplicateGroupKeptPhotoByPhotoInTheBrowserMovesToTheKeptListWhereItsKeepIsCancelled() {
        AppFlow.gallery(folder.root)
        SimilarGroupManager.duplicateGroups.clear() // the manager outlives a test in Robolectric's sandbox
        val main = AppFlow.main()
        until { SimilarGroupManager.duplicateGroups.isNotEmpty() }
        click(main, R.id.duplicateGroup)
        val similar = AppFlow.open(main, SimilarActivity::class.java)
        ShadowLooper.idleMainLooper()
        fun cell() = rows(similar).first().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0)
        // a photo's select toggle is stored as a delete mark, kept through a new sort, and cleared again
        cell().findViewById<android.view.View>(R.id.select)!!.performClick()
        val photo = ImageRepository.allItems.filter { ImageItemStore.getType(it) == "1" }.single()
        click(similar, R.id.sortMenu)
        click(similar, R.id.oldestLayout)
        assertEquals("Delete selected (2)", similar.findViewById<TextView>(R.id.deleteText)!!.text.toString())
        // A second click clears the mark to "-1".
        cell().findViewById<android.view.View>(R.id.select)!!.performClick()
        assertEquals("-1", ImageItemStore.getType(photo))

        cell().performClick()
        ShadowLooper.idleMainLooper()
        val browser = AppFlow.open(similar, ImageBrowserActivity::class.java)
        val group = ImageBrowserActivity.sourceItems.toList()
        // Marks every photo in the browser's group as kept, one page at a time.
        for (i in group.indices) {
            browser.binding.viewPager.currentItem = i
            assertTrue(browser.binding.actionBar.shareButton.isShown)
            browser.binding.actionBar.shareButton.performClick() // the similar browser's keep
        }
        browser.onBackPressed() // the system's back key
        // Hands the browser's result back to the review screen, since the test finished the
        // browser itself.
        shadowOf(similar).receiveResult(browser.intent, shadowOf(browser).resultCode, shadowOf(browser).resultIntent)
        // the copy selected for deletion stays kept, and the kept group leaves the list
        assertTrue(group.all { ImageItemStore.getType(it) == "2" })
        assertTrue(similar.findViewById<TextView>(R.id.statistics)!!.text.startsWith("0 groups"))

        // tap asserts the label is fully visible before clicking.
        tap(similar.findViewById(R.id.keepList)!!)
        val kept = AppFlow.open(similar, SimilarKeptActivity::class.java)
        assertTrue(kept.findViewById<TextView>(R.id.statistics)!!.text.startsWith("1 groups · 2 photos"))
        tap(kept.findViewById(R.id.cancelKeep)!!)
        assertTrue(kept.findViewById<TextView>(R.id.statistics)!!.text.startsWith("0 groups"))
        assertTrue(group.none { ImageItemStore.getType(it) == "2" })
        click(kept, R.id.back)
        // Returning from the kept list with its result makes the un-kept group show again.
        shadowOf(similar).receiveResult(kept.intent, shadowOf(kept).resultCode, null)
        assertTrue(similar.findViewById<TextView>(R.id.statistics)!!.text.startsWith("1 groups · 2 photos · "))
    }

    /**
     * Keeps only children that hold an inner photo list, so only group rows are returned.
     */
    private fun rows(similar: SimilarActivity): List<android.view.View> {
        val list = similar.findViewById<RecyclerView>(R.id.recyclerview)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<RecyclerView>(R.id.recyclerView) != null }
    }

    /** Shown as a user sees it: not clipped by its parents, with one line of text that fits. */
    private fun seenWhole(view: TextView): Boolean {
        val seen = android.graphics.Rect()
        return view.isShown && view.text.isNotBlank() && view.getGlobalVisibleRect(seen) && seen.height() == view.height &&
            seen.width() == view.width && view.layout.lineCount == 1 &&
            view.layout.height <= view.height - view.totalPaddingTop - view.totalPaddingBottom
    }

    /**
     * Asserts the view is fully visible, clicks it, then runs pending main-looper work.
     */
    private fun tap(view: TextView) {
        assertTrue(seenWhole(view))
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Opens the review screen from the home card and switches to the low level, where the scene
     * group appears.
     */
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
        // Going back through the dispatcher returns the browser's result, whose pick comes back as
        // one selected photo.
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
        // Keeps a two-photo group directly through the store, so the kept list has one group to
        // cancel.
        ImageItemStore.markKeepBatch(group)
        click(similar, R.id.keepList)
        val kept = AppFlow.open(similar, SimilarKeptActivity::class.java)
        click(kept, R.id.cancelAll)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirmAction)!!.performClick()
        // Confirming cancel all closes the kept list with RESULT_OK after clearing every keep.
        assertTrue(kept.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(kept).resultCode)
        assertTrue(group.none { ImageItemStore.getType(it) == "2" })
    }

    @Test
    fun theSortMenuIsRememberedAndOrdersGroupsByDateOrSize() {
        val similar = lowLevelSimilar()
        click(similar, R.id.sortMenu)
        click(similar, R.id.oldestLayout)
        // Choosing oldest stores 2 under sort_type4.
        assertEquals(2, prefs.Prefs.preferences.getInt("sort_type4", 0))

        fun photo(id: Long, size: Long, date: Long) = com.torreno.cleaner.bean.ImageItem(id, "Camera", null, size, 1, 1, date, 0, false)
        val oldBig = listOf(photo(1, 900, 100), photo(2, 900, 110))
        val newSmall = listOf(photo(3, 10, 500), photo(4, 10, 90))
        val orders = (1..4).map { similar.grouper.sortGroups(it, arrayListOf(oldBig, newSmall)).first() }
        // Newest puts newSmall first (date 500 beats 110). Oldest also puts newSmall first (90 is
        // below 100). Biggest puts oldBig first (900 beats 10), and smallest puts newSmall first.
        assertEquals(listOf(newSmall, newSmall, oldBig, newSmall), orders) // newest, oldest, biggest, smallest
    }
}
