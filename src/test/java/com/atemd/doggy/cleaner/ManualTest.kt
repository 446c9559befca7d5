/*
 * Covers the manual tab on the sample gallery. The month list opens ImageBrowserActivity with a
 * month key, and its trash button marks the shown photo and moves on. The album pager's pages open
 * albums, add a new one and count screenshots and videos. The browser's back button opens the full
 * preview, where marks are set in multi-select mode. longPressAndDrag sends real touch events, so
 * drag selection is tested in both the full preview and the screenshots grid. Marks are read back
 * through ImageItemStore.getType.
 */
package com.atemd.doggy.cleaner

import androidx.recyclerview.widget.RecyclerView
import app.data.ImageItemStore
import com.atemd.doggy.cleaner.AppFlow.click
import com.atemd.doggy.cleaner.AppFlow.next
import com.atemd.doggy.cleaner.AppFlow.texts
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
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

/** The manual tab's months and the image browser a month opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManualTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aMonthOpensInTheBrowserWhereTrashMarksThePhotoAndMovesOn() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        click(main, R.id.main_tab2)
        val list = main.findViewById<RecyclerView>(R.id.recyclerview)!!
        // The first row of the list is the year header; the rows after it are months.
        assertEquals(listOf("2025"), texts(list.getChildAt(0)))
        list.getChildAt(1).performClick() // the newest month: September's two screenshots
        ShadowLooper.idleMainLooper()
        val intent = next(main, ImageBrowserActivity::class.java)
        // The month is keyed as month/year, here 9/2025.
        assertEquals("9/2025", intent.getStringExtra("key"))
        val browser = Robolectric.buildActivity(ImageBrowserActivity::class.java, intent).setup().get()
        assertEquals(2, browser.items.size)
        assertTrue(texts(browser.window.decorView).contains("Screenshots"))

        assertTrue(browser.binding.toolbarBinding.toolbarDelete.isShown)
        browser.binding.toolbarBinding.toolbarDelete.performClick()
        ShadowLooper.idleMainLooper()
        // Trash marks the current photo as 1, leaves the other unmarked at -1, and moves the pager
        // on to index 1.
        assertEquals(listOf("1", "-1"), browser.items.map { ImageItemStore.getType(it) })
        assertEquals(1, browser.binding.pager.currentItem)
    }

    @Test
    fun albumsOpenTheirPhotosANewAlbumAppearsAndTypeRowsCount() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        click(main, R.id.main_tab2)
        val tab = main.currentFragment as com.torreno.cleaner.main.ManualTabFragment
        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pagertabcontent)!!
        // The second page of the pager holds the albums. The short wait lets its fragment build
        // before the test looks it up.
        pager.currentItem = 1
        AppFlow.until(1) { false }
        // single fails unless exactly one ManualFoldFragment is attached.
        val fold = tab.childFragmentManager.fragments.filterIsInstance<com.torreno.cleaner.main.ManualFoldFragment>().single()
        val albums = fold.binding.listView
        assertTrue(texts(albums).containsAll(listOf("Camera", "Screenshots")))

        albums.getChildAt(albums.childCount - 1).performClick() // the add cell
        // Typing a name and confirming in this dialog adds the album, which then shows among the
        // album cells.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.torreno.cleaner.common.ui.CommonDialog
        (dialog.binding.inputView as android.widget.EditText).setText("Trips")
        (dialog.binding.confirmView as android.view.View).performClick()
        AppFlow.until(1) { false }
        assertTrue(texts(albums).contains("Trips"))

        val camera = (0 until albums.childCount).map { albums.getChildAt(it) }.first { "Camera" in texts(it) }
        camera.performClick()
        val intent = next(main, ImageBrowserActivity::class.java)
        assertEquals("Camera", intent.getStringExtra("title"))
        // sourceItems is shared with the browser and holds the 8 Camera photos it will show.
        assertEquals(8, ImageBrowserActivity.sourceItems.size)

        pager.currentItem = 2
        AppFlow.until(1) { false }
        // The third page counts the 2 screenshots and 2 videos. Each of its rows opens the browser
        // with its own key.
        assertEquals("2", main.findViewById<android.widget.TextView>(R.id.screenCount)!!.text.toString())
        assertEquals("2", main.findViewById<android.widget.TextView>(R.id.videoCount)!!.text.toString())
        click(main, R.id.screenLayout)
        assertEquals("screen", next(main, ImageBrowserActivity::class.java).getStringExtra("key"))
        click(main, R.id.videoLayout)
        assertEquals("video", next(main, ImageBrowserActivity::class.java).getStringExtra("key"))
        // After the video row, sourceItems holds only the 2 videos.
        assertTrue(ImageBrowserActivity.sourceItems.size == 2 && ImageBrowserActivity.sourceItems.all { it.isVideo })
    }

    @Test
    fun theFullPreviewMarksSelectedPhotosForDeletionOrKeepingAndOpensTheDeleteList() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        click(main, R.id.main_tab2)
        main.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val browser = Robolectric.buildActivity(ImageBrowserActivity::class.java, next(main, ImageBrowserActivity::class.java)).setup().get()
        assertTrue(browser.binding.toolbarBinding.toolbarBack.isShown)
        browser.binding.toolbarBinding.toolbarBack.performClick() // the grid of the month
        // Built from the intent the back button started, then recreated, so the preview must
        // rebuild its list from that intent.
        val preview = Robolectric.buildActivity(com.torreno.cleaner.imageview.ImageFullPreviewActivity::class.java,
            next(browser, com.torreno.cleaner.imageview.ImageFullPreviewActivity::class.java)).setup()
            .recreate().get() // a turned phone builds the screen again, from the same photos
        AppFlow.until(1) { false }
        val cells = preview.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Each model of the adapter is a FullPreviewItem that wraps one photo.
        val photos = preview.adapter.models.map { (it as app.gallery2.FullPreviewItem).imageItem }
        assertEquals(2, photos.size)
        click(preview, R.id.select) // multi-select
        // Cell 0 followed by the delete option, then cell 1 followed by the keep option, gives the
        // marks 1 and 2.
        cells.getChildAt(0).performClick()
        click(preview, R.id.deleteOpt)
        cells.getChildAt(1).performClick()
        click(preview, R.id.keepOpt)
        assertEquals(listOf("1", "2"), photos.map { ImageItemStore.getType(it) })
        click(preview, R.id.delete)
        // next asserts that the delete button starts DeleteListActivity.
        next(preview, com.torreno.cleaner.image.DeleteListActivity::class.java)
    }

    /** A finger's long press on cell [from], then a drag over the cells up to [to] (none without it), then lifted. */
    private fun longPressAndDrag(cells: RecyclerView, from: Int, to: Int?) {
        // The centre of cell i, in the RecyclerView's coordinates; the !! fails if that position
        // has no bound view.
        fun at(i: Int) = cells.findViewHolderForAdapterPosition(i)!!.itemView.let { floatArrayOf(it.left + it.width / 2f, it.top + it.height / 2f) }
        // Every event of the gesture shares this down time, so the view reads them as one touch.
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, p: FloatArray) {
            // The looper is idled after each event so that the handlers the event posts run before
            // the next one.
            cells.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, p[0], p[1], 0))
            ShadowLooper.idleMainLooper()
        }
        send(android.view.MotionEvent.ACTION_DOWN, at(from))
        // The clock is moved 100 ms past the long-press timeout, so the long press fires before
        // any move.
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100L, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Moves start on the pressed cell, then step through each position towards to, in either
        // direction: from 1 to 0 sends moves at 1, 1, 0.
        if (to != null) for (i in listOf(from) + (if (from <= to) from..to else from downTo to)) send(android.view.MotionEvent.ACTION_MOVE, at(i))
        send(android.view.MotionEvent.ACTION_UP, at(to ?: from))
    }

    @Test
    fun aLongPressThenADragSelectsTheCellsItCrossesInTheFullPreviewAndTheScreenshotsGrid() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        click(main, R.id.main_tab2)
        main.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(1).performClick() // September's two screenshots
        ShadowLooper.idleMainLooper()
        val browser = Robolectric.buildActivity(ImageBrowserActivity::class.java, next(main, ImageBrowserActivity::class.java)).setup().get()
        assertTrue(browser.binding.toolbarBinding.toolbarBack.isShown)
        browser.binding.toolbarBinding.toolbarBack.performClick()
        val preview = AppFlow.open(browser, com.torreno.cleaner.imageview.ImageFullPreviewActivity::class.java)
        AppFlow.until(1) { false }
        click(preview, R.id.select) // multi-select
        // In multi-select mode, a drag from cell 0 to cell 1 selects both cells.
        longPressAndDrag(preview.findViewById(R.id.recyclerView)!!, 0, 1)
        assertEquals(2, preview.selectedItems.size)

        AppFlow.until { app.model2.ImageRepository.screenshotItems.size == 2 }
        com.torreno.cleaner.GroupGridActivity.start(main, "Screenshots", app.model2.ImageRepository.screenshotItems.toList(), 3)
        val grid = AppFlow.open(main, com.torreno.cleaner.GroupGridActivity::class.java)
        val cells = grid.findViewById<RecyclerView>(R.id.recyclerView)!!
        AppFlow.until(3) { cells.childCount == 2 }
        // The grid needs no select button: a long press then a drag from cell 1 back to cell 0
        // selects both.
        longPressAndDrag(cells, 1, 0)
        assertEquals(2, grid.getItemCount())
        longPressAndDrag(cells, 0, null) // a long press alone flips the pressed cell
        assertEquals(1, grid.getItemCount())
    }
}
