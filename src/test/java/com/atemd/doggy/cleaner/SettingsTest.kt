/*
 * Robolectric tests for the browse mode chosen in the settings screen. The mode is picked by
 * clicking a mode row, then read back through SettingsStore. A freshly built settings screen
 * checks the persisted choice, and the image browser's delegate class name shows which mode it
 * opened in.
 */
package com.atemd.doggy.cleaner

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model2.ScreenMode
import com.atemd.doggy.cleaner.AppFlow.click
import com.atemd.doggy.cleaner.AppFlow.open
import com.torreno.cleaner.common.ui.SettingsActivity
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import settings.SettingsStore

/** The browse mode picked in Settings (from the Me tab) is kept, shown checked, and the browser opens in it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Gives the resource id that the check ImageView's drawable was created from, read through
     * Robolectric's shadow. The !! fails the test if the view is absent.
     */
    private fun checkIcon(activity: SettingsActivity, id: Int) =
        shadowOf((activity.findViewById<ImageView>(id)!!).drawable).createdFromResId

    @Test
    fun pickedBrowseModeIsKeptShownCheckedAndUsedByTheBrowser() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        click(main, R.id.main_tab5)
        AppFlow.until(1) { false }
        click(main, R.id.settings)
        val first = open(main, SettingsActivity::class.java)
        first.findViewById<View>(R.id.modeTwo)!!.performClick()
        assertEquals(ScreenMode.LEGACY, SettingsStore.currentScreenMode())

        // This second settings screen is built from scratch, so its check icons come from the
        // stored mode rather than from the first screen's state.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(R.drawable.icon_settings_check_unchecked, checkIcon(again, R.id.modeOneCheck))
        assertEquals(R.drawable.icon_settings_check_checked, checkIcon(again, R.id.modeTwoCheck))

        click(main, R.id.main_tab2)
        // Opens the browser by clicking the second child of the main list, then runs pending
        // main-looper work so the start request is issued.
        main.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val browser = open(main, ImageBrowserActivity::class.java)
        // The mode is identified by the delegate's simple class name, so renaming that class
        // breaks the assertion.
        assertEquals("LegacyBrowserPolicy", browser.operationModeDelegate.javaClass.simpleName)

        // Switching back on the same screen must update both the store and that screen's own check
        // icon without rebuilding it.
        again.findViewById<View>(R.id.modeOne)!!.performClick()
        assertEquals(ScreenMode.MODE_ONE, SettingsStore.currentScreenMode())
        assertEquals(R.drawable.icon_settings_check_checked, checkIcon(again, R.id.modeOneCheck))
    }

    @Test
    fun changingTheModeInSettingsRecreatesAnOpenBrowserInTheNewMode() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        click(main, R.id.main_tab2)
        main.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        // The browser is built from the intent the main screen started, so it gets the same extras
        // a real launch would carry.
        val browser = Robolectric.buildActivity(ImageBrowserActivity::class.java, AppFlow.next(main, ImageBrowserActivity::class.java)).setup()
        assertEquals("TrashModeStrategy", browser.get().operationModeDelegate.javaClass.simpleName)
        // The browser is moved to the background before the mode changes in another settings
        // screen. Restarting it afterwards shows that it picks up the new mode on return.
        browser.pause().stop()
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().findViewById<View>(R.id.modeTwo)!!.performClick()
        browser.restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertEquals("LegacyBrowserPolicy", browser.get().operationModeDelegate.javaClass.simpleName)
    }
}
