/*
 * Checks the home tab against the sample gallery. The tests wait with until polls for the scan to
 * fill the summary and the cards, then tap each card and read the extras of the activity it
 * starts. A second test follows the similar-photo scan's progress, cache file and feature rows
 * through a recalculate from the Me tab. A third test puts two videos straight into the repository
 * to check the size and duration limits of the big-video and short-video lists.
 */
package com.atemd.doggy.cleaner

import android.app.Activity
import com.atemd.doggy.cleaner.AppFlow.click
import com.atemd.doggy.cleaner.AppFlow.next
import com.atemd.doggy.cleaner.AppFlow.texts
import com.atemd.doggy.cleaner.AppFlow.until
import com.torreno.cleaner.GroupGridActivity
import com.torreno.cleaner.image.SimilarActivity
import com.torreno.cleaner.main.ShuffleTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The home tab's summary and cards, each opening its list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Every text shown inside the card with this id, collected by AppFlow.texts.
     */
    private fun card(main: Activity, id: Int) = texts(main.findViewById<android.view.View>(id)!!)

    @Test
    fun cardsShowTheScanAndOpenTheirLists() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        // The duplicate card shows 2 only once the similar-photo scan has finished.
        until { card(main, R.id.duplicateGroup).contains("2") }
        // subList(1, 5) skips the first text and takes the next four: 8 photos and 2 videos. trim
        // drops padding around the texts.
        assertEquals(listOf("8", "photos", "2", "videos"), texts(main.findViewById<android.view.View>(R.id.cleanSummaryView)!!).subList(1, 5).map { it.trim() })
        assertTrue(card(main, R.id.ScreenshotsGroup).contains("2"))
        assertTrue(card(main, R.id.smallVideoGroup).contains("1"))
        val photo = main.findViewById<android.view.View>(R.id.duplicateGroup)!!.findViewById<android.widget.ImageView>(R.id.imageView1)!!
        until(10) { photo.drawable is android.graphics.drawable.BitmapDrawable } // Glide asks the thumbnails first, then loads the photo
        assertTrue(photo.drawable is android.graphics.drawable.BitmapDrawable)

        // Each card starts its list with a type extra: the similar and duplicate cards start
        // SimilarActivity, and the other cards start GroupGridActivity.
        for ((id, type) in listOf(R.id.similarGroup to 4, R.id.duplicateGroup to 5)) {
            click(main, id)
            assertEquals(type, next(main, SimilarActivity::class.java).getIntExtra("type", 0))
        }
        for ((id, type) in listOf(R.id.bigVideoGroup to 1, R.id.smallVideoGroup to 2, R.id.ScreenshotsGroup to 3)) {
            click(main, id)
            assertEquals(type, next(main, GroupGridActivity::class.java).getIntExtra("type", 0))
        }
        // The screenshots card was clicked last, so pendingItems holds its 2 screenshots.
        assertEquals(2, GroupGridActivity.pendingItems!!.size)
        click(main, R.id.shuffleView)
        assertTrue(main.currentFragment is ShuffleTabFragment)
    }

    @Test
    fun detectionShowsItsProgressKeepsItsCacheAndStartsAgainFromTheMeTab() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        // Every text seen in scanProgress during polling goes into this set, so intermediate
        // values count too; the test only needs 100% to be among them.
        val progress = mutableSetOf<String>()
        until {
            main.findViewById<android.widget.TextView>(R.id.scanProgress)?.let { progress += it.text.toString() }
            card(main, R.id.duplicateGroup).contains("2")
        }
        assertTrue(progress.toString(), "100%" in progress)
        val cache = java.io.File(main.filesDir, "similar_group_cache_v3")
        assertTrue(cache.exists())
        // The DAO is read inside runBlocking. Every photo id must have a stored feature row, while
        // videos are not required.
        val stored = kotlinx.coroutines.runBlocking { com.torreno.cleaner.db.AppDatabase.getInstance().imageFeatureDao().getAll() }
        assertTrue(stored.map { it.imageId }.containsAll(app.model2.ImageRepository.allItems.filter { !it.isVideo }.map { it.id }))

        // recalculating drops the groups and the cache, then the scan finds the copies again
        click(main, R.id.main_tab5)
        // A condition that is never true makes until run the looper up to its limit, which lets
        // the Me tab settle.
        until(1) { false }
        // Recalculate asks for confirmation in an AlertDialog, and the positive button confirms
        // it.
        click(main, R.id.recalculate)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // emptied latches once the duplicate card stops showing 2. The wait then ends only when 2
        // shows again, so both the clearing and the rescan are observed.
        var emptied = false
        until {
            emptied = emptied || !card(main, R.id.duplicateGroup).contains("2")
            emptied && card(main, R.id.duplicateGroup).contains("2")
        }
        assertTrue(emptied)
        assertEquals(main.getString(R.string.restart_similar_photo_toast), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(card(main, R.id.duplicateGroup).contains("2"))
    }

    @Test
    fun bigVideosAreOverFiftyMegabytesAndShortOnesUnderTwoSeconds() {
        // atLimit is built with exactly 50 MiB (52,428,800) and 2000, while over has one byte more
        // and 1999. Both lists hold only over, so neither limit lets a value at the boundary in.
        val mb50 = 50L * 1024 * 1024
        val atLimit = com.torreno.cleaner.bean.ImageItem(1, "Camera", null, mb50, 1280, 720, 0L, 2000L, true)
        val over = com.torreno.cleaner.bean.ImageItem(2, "Camera", null, mb50 + 1, 1280, 720, 0L, 1999L, true)
        // The repository's videos are replaced by these two, and loaded is set as it would be
        // after a scan.
        app.model2.ImageRepository.videoItems.apply { clear(); addAll(listOf(atLimit, over)) } // the repository's videos
        app.model2.ImageRepository.loaded.set(true)
        assertEquals(listOf(over), app.model2.ImageRepository.getLargeItems())
        assertEquals(listOf(over), app.model2.ImageRepository.getSmallItems())
    }
}
