/*
 * Robolectric tests of ImageBrowserActivity. Each test seeds the sample gallery and opens a month
 * from the manual tab, or a group from the similar list. It then drives the pages with synthetic
 * drags and clicks. Afterwards it checks the mark that ImageItemStore keeps for each item ("-1"
 * unmarked, "1" trash, "2" keep), the activities started and the views shown. openMonth keeps the
 * controller, so a test can destroy the browser and open it again. find and drag are the shared
 * view-lookup and gesture helpers.
 */
package com.atemd.doggy.cleaner

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.ImageItemStore
import com.atemd.doggy.cleaner.AppFlow.click
import com.atemd.doggy.cleaner.AppFlow.next
import com.atemd.doggy.cleaner.AppFlow.until
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import com.torreno.cleaner.imageview.ImageFullPreviewActivity
import com.torreno.cleaner.common.ui.SettingsActivity
import com.torreno.cleaner.main.MainActivity
import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout
import com.torreno.cleaner.imageview.browser.SwipeableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController
import settings.SettingsStore
import app.model2.ScreenMode
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import host.MediaConsentActivity
import app.similar.SimilarGroupManager
import com.torreno.cleaner.image.SimilarActivity
import com.torreno.cleaner.image.DeleteFinishActivity
import app.ui2.CommonDialog
import org.robolectric.shadows.ShadowDialog

/** The image browser, opened from a month of the manual tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowserTest {
    /**
     * Each test gets a fresh folder, where gallery builds the sample media.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Assigned on each openMonth call. It lets a test pause, stop and destroy the browser before
     * reopening it.
     */
    private lateinit var controller: ActivityController<ImageBrowserActivity>

    /** The newest month (two screenshots) in the browser, in the mode Settings holds. */
    private fun openMonth(main: MainActivity = AppFlow.gallery(folder.root).let { AppFlow.main() }): ImageBrowserActivity {
        // The default argument seeds the gallery and starts main; a caller passing its own main
        // must already have called gallery. Clicking child 1 of the month list starts the browser.
        // Its intent is replayed into a controller that is made visible, so the pages get real
        // sizes for drags.
        click(main, R.id.main_tab2)
        main.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        controller = Robolectric.buildActivity(ImageBrowserActivity::class.java, next(main, ImageBrowserActivity::class.java)).setup().visible()
        // The condition never holds, so this always waits the full two seconds for pages, images
        // and guides to settle.
        until(2) { false }
        return controller.get()
    }

    /**
     * A depth-first search that checks the view itself first and returns the first match of type,
     * or null if none is found.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** A finger drag on [view] by (dx, dy) in [steps] moves [pause] ms apart. */
    private fun drag(view: View, dx: Float, dy: Float, steps: Int = 10, pause: Long = 10) {
        // All events share downTime t. Event i is stamped t + 10i ms and placed at the centre plus
        // i/steps of the offset. For example, with 10 steps and dy = -600, each move goes 60 px
        // up. The pause sleeps real time and does not change these timestamps.
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f; val y = view.height / 2f
        fun ev(action: Int, i: Int) = MotionEvent.obtain(t, t + i * 10L, action, x + dx * i / steps, y + dy * i / steps, 0).apply {
            setLocation(x + dx * i / steps, y + dy * i / steps)
        }
        // The gesture is a down, then steps moves, then an up at the final position. With one step
        // and no offset it acts as a tap.
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 0))
        for (i in 1..steps) { view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, i)); Thread.sleep(pause) }
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, steps))
    }

    @Test
    fun modernSwipeUpMarksThePhotoForTrashAndSwipeDownOpensTheFullPreview() {
        val browser = openMonth()
        val first = find(browser.binding.viewPager, SwipeableLayout::class.java)!!
        // Dragging up by 0.6 of the page height marks the first photo for trash, and the pager
        // moves on to page 1. The second photo stays "-1".
        drag(first, 0f, -first.height * 0.6f)
        until(2) { browser.binding.viewPager.currentItem == 1 }
        assertEquals(listOf("1", "-1"), browser.items.map { ImageItemStore.getType(it) })
        assertEquals(1, browser.binding.viewPager.currentItem)

        // ViewPager2's first child is its internal RecyclerView. The holder at adapter position 1
        // is the page now on screen.
        val second = (browser.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        val layout = find(second, SwipeableLayout::class.java)!!
        drag(layout, 0f, 200 * layout.resources.displayMetrics.density) // past the preview's 160dp
        until(2) { false }
        // The preview learns through the index extra which page opened it.
        assertEquals(1, next(browser, ImageFullPreviewActivity::class.java).getIntExtra("index", -1))
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(browser) // back from it
        // After the resume, the header count shows "1", the single marked photo.
        assertEquals("1", browser.binding.header.countText.text.toString())

        // back on the first photo the toolbar offers to restore it; restored, it offers to delete it again
        val toolbar = browser.binding.toolbarBinding
        // Setting currentItem directly goes back to page 0 without a drag. The wait lasts until
        // the toolbar label switches to restore.
        browser.binding.viewPager.currentItem = 0
        until(2) { toolbar.deleteLabel.text.toString() == browser.getString(R.string.restore) }
        assertTrue(toolbar.toolbarDelete.isShown)
        // The click restores the photo to "-1" at once and flips the label back to delete, so the
        // checks that follow need no wait.
        toolbar.toolbarDelete.performClick()
        assertEquals("-1", ImageItemStore.getType(browser.items[0]))
        assertEquals(browser.getString(R.string.delete), toolbar.deleteLabel.text.toString())
    }

    @Test
    fun aTapOnThePageOpensThePhotoAtFullResolution() {
        val browser = openMonth()
        // A one-step drag with no offset is a tap, and it starts LongImageActivity.
        drag(find(browser.binding.viewPager, SwipeableLayout::class.java)!!, 0f, 0f, steps = 1)
        val long = Robolectric.buildActivity(com.torreno.cleaner.imageview.LongImageActivity::class.java,
            next(browser, com.torreno.cleaner.imageview.LongImageActivity::class.java)).setup().visible().get()
        // LongImageActivity takes its image from a static imageUri, which is checked against the
        // first item's content uri.
        assertEquals(browser.items[0].contentUri, com.torreno.cleaner.imageview.LongImageActivity.imageUri)
        val view = long.findViewById<com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView>(R.id.photoView)!!
        // sWidth stays 0 until the decoder has read the source, so the test waits up to 5 s for
        // it.
        until(5) { view.sWidth > 0 }
        assertEquals(listOf(browser.items[0].width, browser.items[0].height), listOf(view.sWidth, view.sHeight)) // the source's own size
    }

    @Test
    fun legacyFlingLeftMarksForTrashAndRightKeeps() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        // Settings opens from tab 5. Choosing modeTwo there switches the browser to the legacy
        // layout before this same main is passed to openMonth.
        click(main, R.id.main_tab5)
        until(1) { false }
        click(main, R.id.settings)
        AppFlow.open(main, SettingsActivity::class.java).findViewById<View>(R.id.modeTwo)!!.performClick()
        val browser = openMonth(main)
        assertEquals(listOf("9/2025", "1/2"), AppFlow.texts(browser.binding.tabBinding.root).take(2)) // its title row: title, position
        assertTrue(browser.binding.drawerBinding.scrollButton.isShown)
        browser.binding.drawerBinding.scrollButton.performClick() // the full preview
        // Consumes the preview's intent. Otherwise it would still sit in the queue for later
        // checks.
        next(browser, ImageFullPreviewActivity::class.java)
        val pages = browser.binding.viewPager.getChildAt(0) as RecyclerView
        val first = find(pages.findViewHolderForAdapterPosition(0)!!.itemView, LegacySwipeableLayout::class.java)!!
        // A four-step drag left across 0.4 of the width marks the first page for trash, and the
        // pager advances.
        drag(first, -first.width * 0.4f, 0f, steps = 4)
        until(2) { browser.binding.viewPager.currentItem == 1 }
        val second = find(pages.findViewHolderForAdapterPosition(1)!!.itemView, LegacySwipeableLayout::class.java)!!
        // A rightward drag on the second page keeps it. This gives marks "1" then "2".
        drag(second, second.width * 0.4f, 0f, steps = 4)
        until(2) { ImageItemStore.getType(browser.items[1]) != "-1" }
        assertEquals(listOf("1", "2"), browser.items.map { ImageItemStore.getType(it) })
    }

    @Test
    fun aPhotoMovesToTheAlbumPickedInTheBarAfterConsent() {
        val browser = openMonth()
        val photo = browser.items[0]
        val rows = browser.binding.albumBar.albumRecycler
        // The album bar fills asynchronously. The test waits for more than one row, then finds the
        // Camera row by its text.
        until { rows.childCount > 1 }
        val camera = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Camera" in AppFlow.texts(it) }
        camera.performClick()
        ShadowLooper.idleMainLooper()
        // Picking an album only queues the move. The confirm button counts one pending item.
        assertEquals(browser.getString(R.string.album_confirm_pending, 1), browser.binding.albumBar.confirm.text.toString())

        browser.onBackPressed() // a pending move is confirmed before leaving
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertEquals(browser.getString(R.string.c_album_move_unconfirmed), dialog.descView.text.toString())
        dialog.positiveView.performClick()
        ShadowLooper.idleMainLooper()
        // The move needs the system's write consent. The request is sent, the consent activity is
        // built from the intent it started, and RESULT_OK is returned to the browser by hand.
        val request = shadowOf(browser).lastIntentSenderRequest
        request.send()
        Robolectric.buildActivity(MediaConsentActivity::class.java, shadowOf(AppFlow.app).nextStartedActivity).setup()
        shadowOf(browser).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        // The item is re-read with the same id and the new relative path. The move also gives it
        // the keep mark "2".
        until { browser.items[0].relativePath == "DCIM/Camera/" }
        assertEquals("DCIM/Camera/", browser.items[0].relativePath)
        assertEquals(photo.id, browser.items[0].id)
        assertEquals("2", ImageItemStore.getType(browser.items[0]))
        ShadowLooper.idleMainLooper()
        assertTrue(browser.binding.albumBar.confirm.visibility != View.VISIBLE) // the done move is no longer pending
    }

    @Test
    fun shortSwipesRestoreTheCardAndTheLastPageIsRemembered() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        val browser = openMonth(main)
        val page = find(browser.binding.viewPager, SwipeableLayout::class.java)!!
        drag(page, 0f, -page.height * 0.15f) // below the bite threshold (0.3 of the drag progress)
        drag(page, 0f, page.height * 0.3f) // not far enough to open the preview
        until(1) { false }
        // Both photos stay unmarked and nothing was started, so both short drags let the card
        // spring back.
        assertEquals(listOf("-1", "-1"), browser.items.map { ImageItemStore.getType(it) })
        assertEquals(null, shadowOf(browser).nextStartedActivity)

        browser.binding.viewPager.currentItem = 1 // the pager's own sideways swipe
        // Destroying the browser and opening the same month from the same main lands on page 1,
        // the page shown last.
        controller.pause().stop().destroy()
        assertEquals(1, openMonth(main).binding.viewPager.currentItem)
    }

    @Test
    fun aSlowShortLegacyDragMarksNothing() {
        AppFlow.gallery(folder.root)
        // Sets the legacy mode in SettingsStore directly, instead of through the settings screen
        // as the fling test does.
        SettingsStore.setScreenMode(ScreenMode.LEGACY)
        val browser = openMonth()
        val page = find(browser.binding.viewPager, LegacySwipeableLayout::class.java)!!
        drag(page, -page.width * 0.4f, 0f, steps = 10, pause = 40) // under 200 px at under 700 dp/s
        until(1) { false }
        assertEquals(listOf("-1", "-1"), browser.items.map { ImageItemStore.getType(it) })
    }

    @Test
    fun inTheSimilarScenarioTheSelectionReturnsAndDeleteEndsOnTheFinishScreen() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        // Similar groups are built after the gallery loads. The test waits until at least one
        // group exists.
        until { SimilarGroupManager.groups.isNotEmpty() }
        click(main, R.id.similarGroup)
        val similar = AppFlow.open(main, SimilarActivity::class.java)
        click(similar, R.id.similarityLow)
        val list = similar.findViewById<RecyclerView>(R.id.recyclerview)!!
        ShadowLooper.idleMainLooper()
        // A group row holds its own nested recyclerView. Clicking its child 1 opens the browser on
        // that group's second photo.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<RecyclerView>(R.id.recyclerView) != null }
        row.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val browser = Robolectric.buildActivity(ImageBrowserActivity::class.java, next(similar, ImageBrowserActivity::class.java)).setup().visible().get()
        until(1) { false }
        val photo = browser.items[1]
        assertEquals(1, browser.binding.viewPager.currentItem)
        // The badge shows the position counted from one over the group size: page 1 of two reads
        // 2/2.
        assertTrue(browser.binding.positionBadge.isShown && browser.binding.positionBadge.text.toString() == "2/2")

        browser.binding.run { assertTrue(listOf(deleteBar.deleteButton, actionBar.shareButton, actionBar.detailButton).all { it.isShown }) }
        browser.binding.deleteBar.deleteButton.performClick() // select the photo shown
        // The selection goes back to the caller in the result intent, as a long array of item ids.
        val ids = shadowOf(browser).resultIntent.getLongArrayExtra("extra_result_selected_ids")!!
        assertEquals(listOf(photo.id), ids.toList())

        browser.binding.actionBar.detailButton.performClick() // delete the selection
        (ShadowDialog.getLatestDialog() as CommonDialog).positiveView.performClick()
        // Deleting asks for the system's consent first. The test waits up to 5 s for that request,
        // then grants it the same way the album test does.
        until(5) { shadowOf(browser).lastIntentSenderRequest != null } // the system's consent
        val request = shadowOf(browser).lastIntentSenderRequest
        request.send()
        Robolectric.buildActivity(host.MediaConsentActivity::class.java, shadowOf(AppFlow.app).nextStartedActivity).setup()
        shadowOf(browser).callOnActivityResult(request.requestCode, android.app.Activity.RESULT_OK, null)
        // After consent, the finish screen starts with one photo. The item leaves ImageRepository,
        // and its MediaStore query returns no rows.
        assertEquals(1, next(browser, DeleteFinishActivity::class.java).getIntExtra("photoNum", 0))
        assertTrue(photo !in app.model2.ImageRepository.allItems)
        assertTrue(browser.contentResolver.query(photo.contentUri!!, null, null, null, null)!!.use { it.count == 0 })
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [PlaceGeocoder::class])
    fun theActionRowSharesThePhotoAndOpensItsDetailsCard() {
        AppFlow.gallery(folder.root)
        // Writes an ISO value and a location into the screenshot's EXIF data. Saving changes the
        // file's modification time, so the earlier time is put back afterwards.
        val shot = java.io.File(folder.root, "Pictures/Screenshots/Screenshot_20250902.png")
        val taken = shot.lastModified()
        androidx.exifinterface.media.ExifInterface(shot).run {
            setAttribute(androidx.exifinterface.media.ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, "125")
            setLatLong(48.8584, 2.2945)
            saveAttributes()
        }
        shot.setLastModified(taken)
        val browser = openMonth(AppFlow.main())
        val photo = browser.items[0]
        browser.binding.run {
            assertTrue(listOf(header.backButton, header.shareButton, toolbarBinding.toolbarBack, toolbarBinding.toolbarShare, toolbarBinding.toolbarFavorite,
                toolbarBinding.toolbarDelete, errorStateBinding.infoButton, errorStateBinding.mapButton, errorStateBinding.favoriteButton,
                errorStateBinding.deleteButton).all { it.isShown })
            assertTrue(tagCount.isShown && browserHeader.cell2.isShown) // the page's position and date
            // tagCount reads position over size, so the first of two photos shows 1/2.
            assertEquals("1/2", tagCount.text.toString())
        }
        val card = find(browser.binding.viewPager, SwipeableLayout::class.java)!!
        assertTrue(!card.findViewById<View>(R.id.detailCardRoot)!!.isShown) // closed, it leaves the photo uncovered
        browser.binding.errorStateBinding.favoriteButton.performClick() // share (click id 18)
        // Sharing starts a chooser. Its EXTRA_INTENT is an ACTION_SEND that carries the photo's
        // content uri as the stream.
        val chooser = shadowOf(browser).nextStartedActivity
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        assertEquals(photo.contentUri, send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM))

        browser.binding.errorStateBinding.deleteButton.performClick() // the details card (click id 19)
        until(3) { false }
        assertTrue(card.findViewById<View>(R.id.detailCardRoot)!!.isShown)
        val texts = AppFlow.texts(card)
        // The address line comes through the PlaceGeocoder shadow that this test's Config
        // installs, for the coordinates written above.
        assertTrue(texts.toString(), texts.containsAll(listOf("Screenshot_20250902.png", "ISO 125", "Rue 48.8584")))
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.mapContainer)!!.visibility) // the map preview of the photo's place

        browser.binding.toolbarBinding.toolbarFavorite.performClick() // next
        until(2) { browser.binding.viewPager.currentItem == 1 }
        assertEquals(1, browser.binding.viewPager.currentItem)
    }

    @Test
    fun theFirstOpenShowsTheGestureGuideThenTheAlbumGuide() {
        val browser = openMonth()
        assertEquals(View.VISIBLE, browser.binding.overlayFrame.visibility)
        assertEquals(View.VISIBLE, browser.binding.mediaFrame.visibility) // the gesture guide
        assertTrue(browser.binding.subtitleText.isShown && browser.binding.dateText.isShown) // its title and next button
        // dateText serves as the guide's next button. After the click, the subtitle switches to
        // the album guide's title.
        browser.binding.dateText.performClick()
        val album = browser.getString(R.string.photo_detail_guide_album_title)
        until(3) { browser.binding.subtitleText.text.toString() == album }
        assertEquals(album, browser.binding.subtitleText.text.toString())
        assertTrue(browser.binding.countText.isShown)
        browser.binding.countText.performClick() // got it
        until(1) { false }
        // After got it, the whole overlay is GONE, not just the album guide.
        assertEquals(View.GONE, browser.binding.overlayFrame.visibility)
    }
}
