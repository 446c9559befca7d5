/*
 * Drives the delete flow under Robolectric against a temporary folder of sample media that
 * MediaStoreProvider serves as the MediaStore. ImageRepository loads that media, chosen photos are
 * marked in ImageItemStore, and the delete button on DeleteListActivity, GroupGridActivity or the
 * manual tab raises a consent request. The tests answer that request through callOnActivityResult
 * with RESULT_OK or RESULT_CANCELED. They then check the marks, the repository's lists, the files
 * on disk and the provider's rows. The quota tests first seed the daily counter and its date in
 * Prefs, then tap delete.
 */
package com.atemd.doggy.cleaner

import android.Manifest
import android.app.Activity
import android.provider.MediaStore
import android.view.View
import app.data.ImageItemStore
import app.model2.ImageRepository
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.ui.IapTipDialog
import com.torreno.cleaner.image.DeleteListActivity
import date.DateStamp
import host.MediaConsentActivity
import host.MediaStoreProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import prefs.Prefs

/** Photos marked for deletion leave the gallery and the app's lists once the system consents. */
@RunWith(RobolectricTestRunner::class)
class DeleteFlowTest {
    /**
     * Gives each test a fresh root for its sample media, which JUnit removes after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A gallery of sample media, loaded by the app, with [count] photos marked for deletion. */
    private fun markPhotos(count: Int): List<ImageItem> {
        // The provider needs its root before setupContentProvider registers it under
        // MediaStore.AUTHORITY; from then on, queries on media URIs reach these sample files.
        MediaStoreProvider.root = SampleMedia.create(folder.root, false)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // Granted before loadItems so the repository queries the media while holding the image,
        // video and location permissions.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION
        )
        // Both flags are cleared so that loadItems performs a real load instead of keeping items
        // from an earlier test.
        ImageRepository.initialized = false // the repository outlives a test in Robolectric's sandbox
        ImageRepository.loaded.set(false)
        ImageRepository.loadItems(app)
        // Polls for up to 30 seconds, idling the main looper so that callbacks posted by the load
        // can run. If the deadline passes, the method goes on with whatever is loaded, and the
        // later asserts report the failure.
        val deadline = System.currentTimeMillis() + 30_000
        while (!ImageRepository.loaded.get() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Videos are left out; take returns fewer than count when the gallery holds fewer photos.
        val photos = ImageRepository.allItems.filter { !it.isVideo }.take(count)
        ImageItemStore.markDeleteBatch(photos)
        return photos
    }

    /**
     * setup runs the activity through create, start and resume. Idling after the click runs its
     * posted work, which is where the consent request or the quota tip appears.
     */
    private fun openListAndTapDelete(): DeleteListActivity {
        val activity = Robolectric.buildActivity(DeleteListActivity::class.java).setup().get()
        activity.findViewById<View>(com.atemd.doggy.cleaner.R.id.delete)!!.performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun markedPhotosAreDeletedAfterTheSystemConsents() {
        val photos = markPhotos(2)
        // The paths are read now because the provider rows, and with them the _data column, are
        // gone after the delete.
        val files = photos.map { File(column(it, "_data")) }
        val activity = openListAndTapDelete()
        assertEquals(2, activity.getItemCount())

        // send starts the intent behind the request; building MediaConsentActivity from that
        // started intent runs the consent screen against the provider.
        val request = shadowOf(activity).lastIntentSenderRequest
        request.send()
        Robolectric.buildActivity(MediaConsentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The request's own requestCode is passed back so the activity matches this result to its
        // delete.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()

        // After consent, the marks are cleared, the repository has dropped the items, the files
        // are deleted and the rows are gone, so _id reads null. The daily counter goes from 0 to
        // 2, one per deleted photo.
        assertTrue(ImageItemStore.loadAll().isEmpty())
        assertTrue(photos.none { it in ImageRepository.allItems })
        files.forEach { assertFalse(it.exists()) }
        photos.forEach { assertNull(column(it, "_id")) }
        assertEquals(2, Prefs.preferences.getInt("_delete_key_daily_show_count", 0))
    }

    @Test
    fun overTheDailyFreeQuotaTheTipShowsAndNothingIsDeleted() {
        markPhotos(2)
        // Setting the last date to today makes the seeded count apply to today's quota.
        Prefs.putString("_delete_key_last_show_date", DateStamp.today())
        // 49 already used plus the 2 marked photos is well past the free 30, so the tap must stop
        // before any consent request.
        Prefs.putInt(49, "_delete_key_daily_show_count")
        val activity = openListAndTapDelete()

        assertNull(shadowOf(activity).lastIntentSenderRequest)
        assertTrue(ShadowDialog.getLatestDialog() is IapTipDialog)
        assertEquals(2, ImageItemStore.loadAll().size)
    }

    @Test
    fun atTheQuotaOrAsAMemberTheDeleteGoesAhead() {
        markPhotos(2)
        Prefs.putString("_delete_key_last_show_date", DateStamp.today())
        Prefs.putInt(28, "_delete_key_daily_show_count") // 28 + 2 is the free 30
        assertNotNull(shadowOf(openListAndTapDelete()).lastIntentSenderRequest)
        // 100 is over the quota, so only the sub_expire flag lets this second delete go ahead.
        Prefs.putInt(100, "_delete_key_daily_show_count")
        Prefs.putBoolean("sub_expire", true)
        assertNotNull(shadowOf(openListAndTapDelete()).lastIntentSenderRequest)
    }

    @Test
    fun fromTheManualTabARefusedConsentDeletesNothingAndRestoreClearsTheMarks() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        val photos = ImageRepository.allItems.filter { !it.isVideo }.take(2)
        ImageItemStore.markDeleteBatch(photos)
        // On the manual tab, the delete button of the current fragment leads to the delete list.
        AppFlow.click(main, com.atemd.doggy.cleaner.R.id.main_tab2)
        main.currentFragment!!.view!!.findViewById<View>(com.atemd.doggy.cleaner.R.id.delete)!!.performClick()
        val list = AppFlow.open(main, DeleteListActivity::class.java)
        assertEquals(2, list.getItemCount())

        list.findViewById<View>(com.atemd.doggy.cleaner.R.id.delete)!!.performClick()
        ShadowLooper.idleMainLooper()
        val request = shadowOf(list).lastIntentSenderRequest
        shadowOf(list).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null) // the user refuses
        ShadowLooper.idleMainLooper()
        // A refused consent keeps both marks, both repository items and both files.
        assertEquals(2, ImageItemStore.loadAll().size)
        assertTrue(ImageRepository.allItems.containsAll(photos))
        photos.forEach { assertTrue(File(column(it, "_data")!!).exists()) }

        // Restore clears every mark and empties the list, yet the photos stay in the repository.
        list.findViewById<View>(com.atemd.doggy.cleaner.R.id.restore)!!.performClick()
        assertTrue(ImageItemStore.loadAll().isEmpty())
        assertEquals(0, list.getItemCount())
        assertTrue(ImageRepository.allItems.containsAll(photos))
    }

    @Test
    fun theScreenshotsGridSelectsAndDeletesThroughTheConsent() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        // Waits until the scan has classed both sample screenshots, so that the grid is opened
        // with both of them.
        AppFlow.until { ImageRepository.screenshotItems.size == 2 }
        // as the home screenshots card opens it (HomeTest taps the card itself)
        com.torreno.cleaner.GroupGridActivity.start(main, "Screenshots", ImageRepository.screenshotItems.toList(), 3)
        val grid = AppFlow.open(main, com.torreno.cleaner.GroupGridActivity::class.java)
        val cells = grid.findViewById<androidx.recyclerview.widget.RecyclerView>(com.atemd.doggy.cleaner.R.id.recyclerView)!!
        // Waits until the RecyclerView has laid out both cells before tapping them by child index.
        AppFlow.until(3) { cells.childCount == 2 }
        assertEquals(2, cells.adapter!!.itemCount)
        // The select view toggles one cell, and getItemCount reports how many cells are selected.
        cells.getChildAt(0).findViewById<View>(com.atemd.doggy.cleaner.R.id.select)!!.performClick()
        assertEquals(1, grid.getItemCount())
        cells.getChildAt(0).findViewById<View>(com.atemd.doggy.cleaner.R.id.select)!!.performClick() // tapping again deselects
        assertEquals(0, grid.getItemCount())
        grid.findViewById<View>(com.atemd.doggy.cleaner.R.id.selectAll)!!.performClick()
        assertEquals(2, grid.getItemCount())

        grid.findViewById<View>(com.atemd.doggy.cleaner.R.id.delete)!!.performClick()
        ShadowLooper.idleMainLooper()
        val request = shadowOf(grid).lastIntentSenderRequest
        request.send()
        Robolectric.buildActivity(MediaConsentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(grid).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        // The finish screen receives photoNum equal to the 2 deleted screenshots. The gallery's 8
        // photos and 2 videos make 10 items, so 8 remain after the delete.
        assertEquals(2, AppFlow.next(grid, com.torreno.cleaner.image.DeleteFinishActivity::class.java).getIntExtra("photoNum", 0))
        AppFlow.until { ImageRepository.screenshotItems.isEmpty() }
        assertTrue(ImageRepository.screenshotItems.isEmpty())
        assertEquals(8, ImageRepository.allItems.size)
    }

    /**
     * Queries one column of the item's row. It returns null when the query returns no cursor or
     * the row no longer exists; use closes the cursor.
     */
    private fun column(item: ImageItem, name: String): String? =
        app.contentResolver.query(item.contentUri!!, arrayOf(name), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
}
