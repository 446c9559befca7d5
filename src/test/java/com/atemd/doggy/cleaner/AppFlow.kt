/*
 * Helpers that drive the app under Robolectric. gallery builds sample media, serves it through
 * MediaStoreProvider and clears static state left by earlier tests. main then starts
 * LaunchActivity, follows it to MainActivity and waits for the repository to load. next, open,
 * click, until and texts step through screens and read them. gallery must come first, because
 * main's wait relies on the loaded flag that gallery clears.
 */
package com.atemd.doggy.cleaner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model2.ImageRepository
import com.torreno.cleaner.LaunchActivity
import com.torreno.cleaner.main.MainActivity
import host.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.Prefs
import java.io.File

/** The app as a returning user meets it: sample gallery, permissions granted, started from LaunchActivity. */
object AppFlow {
    /**
     * Read fresh on each access, because each Robolectric test gets its own application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun gallery(root: File, bigVideo: Boolean = false) {
        MediaStoreProvider.root = SampleMedia.create(root, bigVideo)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        ImageRepository.initialized = false // the repository outlives a test in Robolectric's sandbox
        // Without this reset, main's wait would return at once on the flag a previous test set.
        ImageRepository.loaded.set(false)
        com.torreno.cleaner.main.ShufflePhotoFragment.sSubscriptionChecked = false // so is the shuffle intro's flag
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION
        )
    }

    /** Lets time pass on the main thread (animations, delayed posts) and in the background until [condition]. */
    fun until(seconds: Int = 30, condition: () -> Boolean) {
        // On timeout the loop simply returns without failing, so callers assert afterwards;
        // until(2) { false } just lets two seconds pass.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Taking the intent removes it from the queue. A null intent fails the assert, because its
     * class name is then null.
     */
    fun <T : Activity> next(from: Activity, type: Class<T>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    /** Opens the activity that [from] started, as the system would. */
    fun <T : Activity> open(from: Activity, type: Class<T>): T = Robolectric.buildActivity(type, next(from, type)).setup().get()

    /**
     * Setting app_launch marks the launch as already seen before LaunchActivity starts. main then
     * waits up to 30 s for ImageRepository.loaded.
     */
    fun main(): MainActivity {
        Prefs.putBoolean("app_launch", true)
        val main = open(Robolectric.buildActivity(LaunchActivity::class.java).setup().get(), MainActivity::class.java)
        until { ImageRepository.loaded.get() }
        return main
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Children are read depth first. A hidden view hides its whole subtree, and blank texts are
     * kept, so callers can pick entries by position.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
