package com.atemd.doggy.cleaner

import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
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

/** J11: the year-review float on the home tab, the review, and a card saved as a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YearReviewTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, action, 10f, 10f, 0))
    }

    @Test
    fun theFloatOpensTheReviewWhoseCardIsSavedToPictures() {
        val backend = host.BackendServer().start()
        navigation.AppNavigator.baseUrl = backend.baseUrl
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        val float = main.findViewById<View>(R.id.yearReview)!!
        until { float.visibility == View.VISIBLE }
        tap(float)
        val review = open(main, YearReviewActivity::class.java)
        review.actionButton.performClick()
        val card = open(review, YearCardActivity::class.java)
        until(1) { false }
        card.binding.save.performClick()
        until(1) { false }
        val saved = main.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_size"),
            "relative_path = ? AND mime_type = ?", arrayOf("Pictures/", "image/png"), null)!!.use {
            generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList()
        }
        assertEquals(1, saved.size)
        assertTrue(saved[0] > 0)
        backend.stop()
    }
}
