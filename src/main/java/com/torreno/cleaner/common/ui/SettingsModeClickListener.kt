package com.torreno.cleaner.common.ui

import android.view.View
import app.model2.ScreenMode
import settings.SettingsStore

/**
 * The two browse-mode rows of Settings: [kind] 0 picks the first mode (MODE_ONE, the modern
 * browser), 1 the legacy browser. The choice is stored at once; ImageBrowserActivity reads it
 * when it resumes.
 */
class SettingsModeClickListener(private val activity: SettingsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mode = if (kind == 0) ScreenMode.MODE_ONE else ScreenMode.LEGACY
        if (activity.themeMode == mode) {
            return
        }
        activity.themeMode = mode
        SettingsStore.setScreenMode(mode)
        activity.refreshModeIcons()
    }
}
