package com.atemd.doggy.cleaner

import android.view.View
import android.widget.ImageView
import app.model2.ScreenMode
import com.torreno.cleaner.common.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsStore
import com.atemd.doggy.cleaner.R

/** J12: the browse mode picked in Settings is kept and shown checked when Settings opens again. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun checkIcon(activity: SettingsActivity, id: Int) =
        shadowOf((activity.findViewById<ImageView>(id)!!).drawable).createdFromResId

    @Test
    fun pickedBrowseModeIsKeptAndShownChecked() {
        val first = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        first.findViewById<View>(R.id.modeTwo)!!.performClick()
        assertEquals(ScreenMode.LEGACY, SettingsStore.currentScreenMode())

        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(R.drawable.icon_settings_check_unchecked, checkIcon(again, R.id.modeOneCheck))
        assertEquals(R.drawable.icon_settings_check_checked, checkIcon(again, R.id.modeTwoCheck))

        again.findViewById<View>(R.id.modeOne)!!.performClick()
        assertEquals(ScreenMode.MODE_ONE, SettingsStore.currentScreenMode())
        assertEquals(R.drawable.icon_settings_check_checked, checkIcon(again, R.id.modeOneCheck))
    }
}
