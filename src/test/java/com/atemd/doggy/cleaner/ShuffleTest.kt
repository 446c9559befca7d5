/*
 * Robolectric tests for the shuffle tab, which shows batches of photos and videos drawn from the
 * sample gallery. Preferences for the last show date and the daily show count are set up first to
 * place a test below or at the daily cap. Each test then drives the pages through their buttons
 * and checks the results in ImageItemStore types, preferences, started activities and MediaStore
 * paths.
 */
package com.atemd.doggy.cleaner

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.data.ImageItemStore
import com.atemd.doggy.cleaner.AppFlow.click
import com.atemd.doggy.cleaner.AppFlow.texts
import com.atemd.doggy.cleaner.AppFlow.until
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.ui.IapTipDialog
import com.torreno.cleaner.main.ShufflePhotoFragment
import com.torreno.cleaner.main.ShuffleTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import prefs.Prefs
import app.model2.ImageRepository
import date.DateStamp

/** The shuffle tab's photo batch and its daily cap. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShuffleTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Opens a new main screen each time it is called and switches to the shuffle tab. It returns
     * the first photo fragment among that tab's child fragments, so calling it twice shows what a
     * reopened tab loads.
     */
    private fun photos(): ShufflePhotoFragment {
        val main = AppFlow.main()
        click(main, R.id.main_tab3)
        val tab = main.currentFragment as ShuffleTabFragment
        return tab.childFragmentManager.fragments.filterIsInstance<ShufflePhotoFragment>().first()
    }

    @Test
    fun anIntroThenABatchOfUnseenPhotosWhereOneIsMarkedToDelete() {
        AppFlow.gallery(folder.root)
        // Marking today as the last show date makes the stored count apply to today's cap instead
        // of being reset.
        Prefs.putString("_shuffle_key_last_show_date", DateStamp.today())
        Prefs.putInt(2, "_shuffle_key_daily_show_count") // under the lowest daily cap (3 to 5 batches)
        val photos = photos()
        until(5) { photos.pages.isNotEmpty() }
        // The intro counts the batch size, here 8, which matches the gallery's images.
        assertEquals("8 moments are waiting for you", photos.view!!.findViewById<TextView>(R.id.animText)!!.text.toString())
        val pager = photos.view!!.findViewById<ViewPager2>(R.id.viewPager)!!
        until { pager.visibility == View.VISIBLE }
        // A ViewPager2 keeps its pages in an inner RecyclerView at child 0, so its first child is
        // the first page.
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals(listOf("1", "/", "8"), texts(page).take(3)) // index and total apart

        page.findViewById<View>(R.id.delete)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Type "1" in ImageItemStore is the delete mark that the page's delete button sets.
        assertEquals("1", ImageItemStore.getType(photos.pages[0] as ImageItem))
        // Showing this batch added one to the count, from 2 to 3.
        assertEquals(3, Prefs.prefs.getInt("_shuffle_key_daily_show_count", 0))
    }

    @Test
    fun aNonMemberAtTheDailyCapMeetsTheQuotaTipUntilASubscriptionLiftsIt() {
        AppFlow.gallery(folder.root)
        Prefs.putString("_shuffle_key_last_show_date", DateStamp.today())
        Prefs.putInt(5, "_shuffle_key_daily_show_count") // at the highest daily cap, or past a lower one
        val photos = photos()
        until(10) { ShadowDialog.getLatestDialog() is IapTipDialog }
        assertTrue(ShadowDialog.getLatestDialog() is IapTipDialog)
        // At the cap no batch is loaded, so there are no pages behind the tip dialog.
        assertTrue(photos.pages.isEmpty())

        // Shuffle pages of earlier tests are never destroyed here and would load into the same set files at once.
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        (bus.javaClass.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>).keys
            .filter { it is ShufflePhotoFragment && it !== photos }.forEach { bus.unregister(it) }
        // as the purchase path does once the backend verifies a purchase (this stand-in backend never does)
        Prefs.putBoolean("sub_expire", true)
        // Together with the sub_expire flag, this event is what lets the fragment load a batch
        // past the cap.
        bus.post(app.cleaner.event.SubscriptionSuccessEvent())
        until(5) { photos.pages.isNotEmpty() }
        assertTrue(photos.pages.isNotEmpty())
    }

    @Test
    fun videosPlayOnOneSharedLoopingPlayerWithMuteAndDeleteMark() {
        AppFlow.gallery(folder.root)
        app.gallery2.ShuffleVideoItem.sharedPlayer = null // the shared player of an earlier test outlives it
        val main = AppFlow.main()
        click(main, R.id.main_tab3)
        val tab = main.currentFragment as ShuffleTabFragment
        // Page 1 of the tab's outer ViewPager is the video side, which creates the video fragment.
        main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pagertabcontent)!!.currentItem = 1
        until(10) { tab.childFragmentManager.fragments.any { it is com.torreno.cleaner.main.ShuffleVideoFragment } }
        val videos = tab.childFragmentManager.fragments.filterIsInstance<com.torreno.cleaner.main.ShuffleVideoFragment>().single()
        val pager = videos.view!!.findViewById<ViewPager2>(R.id.viewPager)!!
        until { app.gallery2.ShuffleVideoItem.sharedPlayer != null }
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals(listOf("1", "2"), listOf(R.id.index, R.id.total).map { page.findViewById<TextView>(it)!!.text.toString() })
        val player = app.gallery2.ShuffleVideoItem.sharedPlayer!!
        // Maps the player's current media URI back to the repository's video item. single() fails
        // if none or several items match.
        val first = ImageRepository.allItems.single { it.isVideo && it.contentUri.toString() == player.currentMediaItem!!.localConfiguration!!.uri.toString() }
        // REPEAT_MODE_ONE makes the shared player loop the one current video.
        assertEquals(androidx.media3.common.Player.REPEAT_MODE_ONE, player.repeatMode)

        // the page's Share opens the chooser, its To album the album sheet
        page.findViewById<View>(R.id.share)!!.also { assertTrue(it.isShown) }.performClick()
        assertEquals(android.content.Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(AppFlow.app).nextStartedActivity.action)
        page.findViewById<View>(R.id.album)!!.also { assertTrue(it.isShown) }.performClick()
        ShadowLooper.idleMainLooper()
        // The album sheet must hold the very item the player is playing.
        assertEquals(first, main.supportFragmentManager.fragments.filterIsInstance<com.torreno.cleaner.main.ShuffleAlbumFragment>().single().imageItem)

        val volume = player.volume
        page.findViewById<View>(R.id.volume)!!.performClick()
        // The volume button flips between mute and full: 1 becomes 0 and 0 becomes 1.
        assertEquals(1f - volume, player.volume)

        page.findViewById<View>(R.id.delete)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("1", ImageItemStore.getType(first))
    }

    @Test
    fun movingAPhotoToAnotherAlbumGoesThroughTheWriteConsentAndKeepsIt() {
        AppFlow.gallery(folder.root)
        val photos = photos()
        val main = photos.requireActivity()
        val pager = photos.view!!.findViewById<ViewPager2>(R.id.viewPager)!!
        until { photos.pages.isNotEmpty() && pager.visibility == View.VISIBLE }
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        val photo = photos.pages[0] as ImageItem
        page.findViewById<View>(R.id.album)!!.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<com.torreno.cleaner.main.ShuffleAlbumFragment>().single()
        val rows = sheet.binding.recyclerView
        // the album the photo is not in yet
        val (album, target) = if (photo.bucketName == "Screenshots") "Camera" to "DCIM/Camera/" else "Screenshots" to "Pictures/Screenshots/"
        until(10) { (0 until rows.childCount).any { album in texts(rows.getChildAt(it)) } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { album in texts(it) }.performClick()
        sheet.binding.confirm.performClick()
        ShadowLooper.idleMainLooper()
        // a refused consent, then Move asks again
        val refused = org.robolectric.Shadows.shadowOf(main).lastIntentSenderRequest
        // Delivering RESULT_CANCELED for the write request must leave the sheet open with Move
        // still shown, so the user can retry.
        org.robolectric.Shadows.shadowOf(main).callOnActivityResult(refused.requestCode, android.app.Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertTrue(sheet.binding.confirm.isShown)
        sheet.binding.confirm.performClick()
        ShadowLooper.idleMainLooper()

        val request = org.robolectric.Shadows.shadowOf(main).lastIntentSenderRequest
        // The retry must raise a new consent request rather than reuse the refused one.
        assertTrue(request !== refused)
        request.send()
        // Sending the request starts the consent activity, which is built and set up here from the
        // intent the app started. RESULT_OK is then delivered to the shuffle screen.
        org.robolectric.Robolectric.buildActivity(host.MediaConsentActivity::class.java,
            org.robolectric.Shadows.shadowOf(AppFlow.app).nextStartedActivity).setup()
        org.robolectric.Shadows.shadowOf(main).callOnActivityResult(request.requestCode, android.app.Activity.RESULT_OK, null)
        // Reads the photo's relative_path column straight from the content resolver, so the move
        // is checked in MediaStore itself.
        fun path() = main.contentResolver.query(photo.contentUri!!, arrayOf("relative_path"), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        until { path() == target }
        assertEquals(target, path())
        // Type "2" marks the photo as kept after the move.
        until(10) { ImageItemStore.getType(photo) == "2" }
        assertEquals("2", ImageItemStore.getType(photo))
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [PlaceGeocoder::class])
    fun tappingTheDateOpensTheDetailsSheetWithTheCameraAndBackClosesIt() {
        AppFlow.gallery(folder.root)
        // Adds a camera model and a GPS position to each camera JPEG. saveAttributes rewrites the
        // file, so the earlier modification time is put back to keep the gallery's dates.
        java.io.File(folder.root, "DCIM/Camera").listFiles { f -> f.name.endsWith(".jpg") }!!.forEach {
            val date = it.lastModified()
            androidx.exifinterface.media.ExifInterface(it.path).apply {
                setAttribute(androidx.exifinterface.media.ExifInterface.TAG_MODEL, "Pixel 9")
                setLatLong(48.8584, 2.2945)
                saveAttributes()
            }
            it.setLastModified(date)
        }
        val photos = photos()
        val pager = photos.view!!.findViewById<ViewPager2>(R.id.viewPager)!!
        until { photos.pages.isNotEmpty() && pager.visibility == View.VISIBLE }
        // Only the camera JPEGs got EXIF data, so the test goes to the first camera page.
        val at = photos.pages.indexOfFirst { (it as ImageItem).bucketName == "Camera" }
        pager.setCurrentItem(at, false)
        val cells = pager.getChildAt(0) as RecyclerView
        // The page is only usable once its view holder is bound at that position.
        until(5) { cells.findViewHolderForAdapterPosition(at) != null }
        val page = cells.findViewHolderForAdapterPosition(at)!!.itemView
        page.findViewById<View>(R.id.lastTime)!!.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = page.findViewById<View>(R.id.bottomBarView)!!
        assertEquals(View.VISIBLE, sheet.visibility)
        // While the details sheet is shown, the page's menu is hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.menuLayout)!!.visibility)
        // The address line is built from the written coordinates through the PlaceGeocoder shadow
        // set on this test.
        until(10) { "Rue 48.8584, 2.2945" in texts(page) }
        assertTrue(texts(sheet).toString(), "Pixel 9" in texts(sheet))
        assertTrue(texts(page).toString(), "Rue 48.8584, 2.2945" in texts(page)) // the address line
        // the photo's GPS position gets the map preview
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.mapContainer)!!.visibility)

        // Back on the sheet hides it and brings the menu back.
        sheet.findViewById<View>(R.id.back)!!.performClick()
        assertEquals(View.GONE, sheet.visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.menuLayout)!!.visibility)
    }

    @Test
    fun aKeptBatchComesBackAndItsLastPageOffersTheDeleteListOrAnotherBatchNotSeenBefore() {
        AppFlow.gallery(folder.root)
        val camera = java.io.File(folder.root, "DCIM/Camera")
        // Copies one photo to 12 new names, IMG_20250720.jpg to IMG_20250731.jpg, adding 12 photos
        // to the gallery.
        repeat(12) { java.io.File(camera, "IMG_20250710.jpg").copyTo(java.io.File(camera, "IMG_202507${20 + it}.jpg")) } // 20 photos
        val before = photos()
        until(5) { before.pages.isNotEmpty() }
        // A batch holds at most 15 of the 20 photos.
        assertEquals(15, before.pages.size)
        val photos = photos() // opened anew, the app shows the batch it kept
        until(5) { photos.pages.isNotEmpty() }
        val first = photos.pages.toList()
        assertEquals(before.pages, first)
        val main = photos.requireActivity()
        val pager = photos.view!!.findViewById<ViewPager2>(R.id.viewPager)!!
        until { pager.visibility == View.VISIBLE }
        val cells = pager.getChildAt(0) as RecyclerView
        cells.getChildAt(0).findViewById<View>(R.id.delete)!!.performClick() // one marked: the delete list is offered
        // Positions 0 to 14 are the photos, so position 15 is the footer page.
        pager.setCurrentItem(15, false)
        until(5) { cells.findViewHolderForAdapterPosition(15) != null }
        val footer = cells.findViewHolderForAdapterPosition(15)!!.itemView
        footer.findViewById<View>(R.id.viewDelete)!!.performClick()
        AppFlow.next(main, com.torreno.cleaner.image.DeleteListActivity::class.java)

        footer.findViewById<View>(R.id.goAnother)!!.performClick()
        // The other batch draws only from photos not yet shown: 20 minus the 15 seen leaves 5.
        until(5) { photos.pages.size == 5 }
        assertEquals(5, photos.pages.size)
        assertTrue(photos.pages.none { it in first })
    }

    @Test
    fun whenEveryPhotoWasShownAnotherBatchStartsANewRoundCountedOnceAndKept() {
        AppFlow.gallery(folder.root)
        val photos = photos()
        val pager = photos.view!!.findViewById<ViewPager2>(R.id.viewPager)!!
        until { photos.pages.isNotEmpty() && pager.visibility == View.VISIBLE } // all 8 photos: nothing is left unseen
        val count = Prefs.prefs.getInt("_shuffle_key_daily_show_count", 0)
        val first = photos.pages.toList()
        // With all 8 photos in the batch, position 8 is the footer.
        pager.setCurrentItem(8, false)
        val cells = pager.getChildAt(0) as RecyclerView
        until(5) { cells.findViewHolderForAdapterPosition(8) != null }
        val another = cells.findViewHolderForAdapterPosition(8)!!.itemView.findViewById<View>(R.id.goAnother)!!
        assertTrue(another.isShown)
        another.performClick()
        until(5) { photos.pages.isNotEmpty() && photos.pages != first }
        // Starting the new round must add exactly one to the daily count.
        assertEquals(count + 1, Prefs.prefs.getInt("_shuffle_key_daily_show_count", 0))
        val reopened = photos()
        until(5) { reopened.pages.isNotEmpty() }
        // A reopened tab shows the new round's batch, which means it was stored.
        assertEquals(photos.pages, reopened.pages)
    }
}
