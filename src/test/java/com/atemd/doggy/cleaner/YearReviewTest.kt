/*
 * Runs the year-review feature end to end with native graphics, against a local BackendServer and
 * a sample gallery set up through AppFlow. Two extra files are copied from samples, with
 * modification times placed outside the reviewed year. The review and its card must count only
 * that year's media, while the card's "all" counts include the extra files. The test waits for the
 * home tab's float, taps it, opens the review and then the card through AppFlow.open, saves the
 * card and finds the PNG through MediaStore. Finally it closes the float and starts main again to
 * check that the float stays hidden.
 */
package com.atemd.doggy.cleaner

import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.model2.ImageRepository
import com.atemd.doggy.cleaner.AppFlow.open
import com.atemd.doggy.cleaner.AppFlow.until
import com.torreno.cleaner.year.YearCardActivity
import com.torreno.cleaner.year.YearReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The year-review float on the home tab, the review of the year's photos, its stats card saved as a PNG; closing the float. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YearReviewTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Sends a raw DOWN and UP touch pair at (10, 10), both with down time now, so touch listeners
     * fire as they would for a finger tap rather than a performClick.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, action, 10f, 10f, 0))
    }

    @Test
    fun theFloatOpensTheReviewWhoseCardIsSavedToPictures() {
        // The server is up and baseUrl points at it before main is built; stop() is reached only
        // if every assert passes.
        val backend = host.BackendServer().start()
        navigation.AppNavigator.baseUrl = backend.baseUrl
        AppFlow.gallery(folder.root)
        val older = File(folder.root, "DCIM/Camera/IMG_20240710.jpg") // a photo of the year before
        File(folder.root, "DCIM/Camera/IMG_20250710.jpg").copyTo(older)
        older.setLastModified(1720605600000L)
        val newer = File(folder.root, "Pictures/Screenshots/Screenshot_20260901.png") // a screenshot of the year after
        File(folder.root, "Pictures/Screenshots/Screenshot_20250901.png").copyTo(newer)
        newer.setLastModified(1788220800000L)
        val main = AppFlow.main()
        val float = main.findViewById<View>(R.id.yearReview)!!
        until { float.visibility == View.VISIBLE }
        tap(float)
        val review = open(main, YearReviewActivity::class.java)
        // The review loads its items asynchronously, so the count is awaited before it is
        // asserted.
        until { review.items.size == 8 }
        val olderId = ImageRepository.allItems.single { it.displayName == older.name }.id
        assertEquals(8, review.items.size) // the eight photos of 2025, newest first
        // Items are URIs ending in "/" plus the media id, so this checks that the older photo is
        // left out.
        assertTrue(review.items.none { it.toString().endsWith("/$olderId") })
        review.actionButton.performClick()
        val card = open(review, YearCardActivity::class.java)
        // A condition that is never true makes until run to its limit, used here purely as a wait.
        // In the card counts below, all photos give 10: the year's 8 plus the two copies dated
        // outside it.
        until(1) { false }
        // the year's photos and videos, then all of them; then the year's screenshots
        assertEquals(listOf("8", "2", "10", "2", "2"), listOf(R.id.photoNum, R.id.videoNum, R.id.allPhotoNum, R.id.allVideoNum, R.id.screenShotCount)
            .map { card.binding.viewPager.findViewById<TextView>(it)!!.text.toString() })
        card.binding.save.performClick()
        until(1) { false }
        // Only PNGs under "Pictures/" are counted; generateSequence reads each row's size until
        // the cursor runs out.
        val saved = main.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_size"),
            "relative_path = ? AND mime_type = ?", arrayOf("Pictures/", "image/png"), null)!!.use {
            generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList()
        }
        assertEquals(1, saved.size)
        assertTrue(saved[0] > 0)

        // closing the float is remembered: the next start doesn't show it again
        main.findViewById<View>(R.id.close)!!.performClick()
        until { float.visibility == View.GONE }
        val again = AppFlow.main().findViewById<View>(R.id.yearReview)!!
        // The float is expected never to reappear, so this wait runs its full limit before the
        // assert checks that it stayed hidden.
        until(3) { again.visibility == View.VISIBLE }
        assertEquals(View.GONE, again.visibility)
        backend.stop()
    }
}
