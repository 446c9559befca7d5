/*
 * Drives the app's start-up under Robolectric against a sample gallery served by a fake MediaStore
 * provider. Before each test, gallery() builds sample media in a fresh temporary folder, registers
 * MediaStoreProvider under MediaStore's authority and resets ImageRepository's static flags. The
 * tests never use a real activity stack. next() pops the intent an activity started and checks its
 * target, and that intent is passed to the next buildActivity, so the LaunchActivity,
 * GuideActivity, MainActivity and IAPActivity chain is followed one step at a time. until() polls
 * for work that finishes off the main thread, such as the repository load. The "app_launch"
 * preference decides between the first-run guide and the permission-then-main path.
 */
package com.atemd.doggy.cleaner

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
import android.view.View
import app.model2.ImageRepository
import app.ui2.CommonDialog
import com.torreno.cleaner.LaunchActivity
import com.torreno.cleaner.common.IAPActivity
import com.torreno.cleaner.guide.GuideActivity
import com.torreno.cleaner.main.MainActivity
import com.torreno.cleaner.main.MeFragment
import com.torreno.cleaner.main.ShuffleTabFragment
import host.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
import java.io.File

/** The start (guide, permission, main) and the tab host. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Each test gets a new root folder, so media added by one test never reaches another.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A getter, so the application is looked up again on each access rather than stored once.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Granted up front in tests that should skip the permission dialog.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION
    )

    @Before
    fun gallery() {
        MediaStoreProvider.root = SampleMedia.create(folder.root, false)
        // Registered under MediaStore.AUTHORITY, so the app's content-resolver queries and inserts
        // reach the sample folder.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        ImageRepository.initialized = false // the repository outlives a test in Robolectric's sandbox
        // Without this reset, until { loaded } would pass at once on a previous test's data.
        ImageRepository.loaded.set(false)
    }

    /**
     * Checks the condition, runs pending main-looper tasks, then sleeps 20 ms so background
     * threads can progress. After 30 seconds of wall time it returns silently, and the caller's
     * next assert reports the failure.
     */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Each call consumes the shadow's next started intent. A null intent fails the assert because
     * its class name is null.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    @Test
    fun firstRunGuideLaunchOpensMainWhichOpensThePurchaseScreenOnce() {
        // Permissions are already granted here, so LaunchActivity does not stop at the dialog.
        shadowOf(app).grantPermissions(*permissions)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val guide = Robolectric.buildActivity(GuideActivity::class.java, next(launch, GuideActivity::class.java)).setup().get()
        guide.findViewById<View>(com.atemd.doggy.cleaner.R.id.launch)!!.performClick()

        val toMain = next(guide, MainActivity::class.java)
        // The guide's intent asks MainActivity to jump to the purchase screen.
        assertTrue(toMain.getBooleanExtra("jumpIap", false))
        assertTrue(Prefs.preferences.getBoolean("app_launch", false))
        // The repository must finish loading before MainActivity is built on it.
        until { ImageRepository.loaded.get() }
        assertTrue(ImageRepository.allItems.isNotEmpty())
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        next(main, IAPActivity::class.java)
        // A second MainActivity built from the very same intent starts nothing, so the jump is not
        // repeated.
        val again = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun withoutPermissionTheDialogAsksAndGrantingGoesOnToMain() {
        // The flag skips the guide, and no permissions are granted, so launch should show the
        // dialog and start nothing.
        Prefs.putBoolean("app_launch", true)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertNull(shadowOf(launch).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertTrue(dialog.isShowing)

        // The dialog's confirm button is what triggers the permission request read below.
        dialog.findViewById<View>(com.atemd.doggy.cleaner.R.id.sure)!!.performClick()
        val request = shadowOf(launch).lastRequestedPermission
        // Robolectric does not call back on its own. The test grants exactly what was requested
        // and delivers the result by hand; IntArray's zeros equal PERMISSION_GRANTED for every
        // entry.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        launch.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        next(launch, MainActivity::class.java)
    }

    @Test
    fun tabsSwitchFragmentsAndThemeAndAGalleryChangeReloads() {
        shadowOf(app).grantPermissions(*permissions)
        Prefs.putBoolean("app_launch", true)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, next(launch, MainActivity::class.java)).setup().get()
        until { ImageRepository.loaded.get() }
        val bar = main.findViewById<View>(com.atemd.doggy.cleaner.R.id.tabwidget)!!

        // Idling after the click lets the fragment switch commit before currentFragment is read.
        main.findViewById<View>(com.atemd.doggy.cleaner.R.id.main_tab3)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(main.currentFragment is ShuffleTabFragment)
        // The tab bar's background color follows the selected tab.
        assertEquals(0xFF161616.toInt(), (bar.background as ColorDrawable).color)

        main.findViewById<View>(com.atemd.doggy.cleaner.R.id.main_tab5)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(main.currentFragment is MeFragment)
        assertEquals(0xFFFFF4E2.toInt(), (bar.background as ColorDrawable).color)

        val count = ImageRepository.allItems.size
        val source = File(MediaStoreProvider.root, "DCIM/Camera/IMG_20250710.jpg")
        // The insert only creates the row. The bytes are then copied into it from an existing
        // sample JPEG.
        val added = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_display_name", "IMG_20250901.jpg")
            put("relative_path", "DCIM/Camera")
            put("mime_type", "image/jpeg")
        })!!
        app.contentResolver.openOutputStream(added)!!.use { source.inputStream().copyTo(it) }
        // Advancing the looper clock by 1600 ms lets main-thread work delayed up to that long run.
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Waits for the reload that the gallery change triggers to include the new item.
        until { ImageRepository.allItems.size == count + 1 }
        assertEquals(count + 1, ImageRepository.allItems.size)
    }
}
