/*
 * Shows a settings screen where the user picks one of two screen modes. onCreate inflates the
 * layout and looks up the two mode rows, their check icons and the title bar, then wraps them in a
 * CacheIndex binding, styles the system bars and loads the current mode into themeMode. The title
 * bar and both rows get click listeners, and refreshModeIcons marks the row that matches
 * themeMode.
 */
package com.torreno.cleaner.common.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.bridge.ErrorFormatter
import app.list.PhotoStyleClickListener
import app.model2.ScreenMode
import billing.StatusBarStyler
import cache.index.CacheIndex
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import com.hjq.bar.TitleBar

class SettingsActivity : BaseToolbarActivity() {
    lateinit var binding: CacheIndex
    /**
     * Replaced in onCreate by the mode from ErrorFormatter.currentScreenMode before the icons are
     * first drawn.
     */
    var themeMode = ScreenMode.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)
        // Tracks the view id reported if a required child is missing
        var missingId = R.id.modeOne
        // Each lookup sets missingId before it runs, so the final throw names the first view that
        // was not found.
        val modeOne = ViewBindings.findChildViewById<LinearLayout>(view, R.id.modeOne)
        if (modeOne != null) {
            missingId = R.id.modeOneCheck
            val modeOneCheck = ViewBindings.findChildViewById<ImageView>(view, R.id.modeOneCheck)
            if (modeOneCheck != null) {
                missingId = R.id.modeTwo
                val modeTwo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.modeTwo)
                if (modeTwo != null) {
                    missingId = R.id.modeTwoCheck
                    val modeTwoCheck = ViewBindings.findChildViewById<ImageView>(view, R.id.modeTwoCheck)
                    if (modeTwoCheck != null) {
                        missingId = R.id.titleBar
                        val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.titleBar)
                        if (titleBar != null) {
                            val root = view as LinearLayout
                            binding = CacheIndex(root, modeOne, modeOneCheck, modeTwo, modeTwoCheck, titleBar, 7)
                            setContentView(root)
                            StatusBarStyler.applyLightSystemBars(this, binding.content as LinearLayout)
                            val currentMode = ErrorFormatter.currentScreenMode()
                            themeMode = currentMode
                            (binding.fallback as TitleBar).b(PhotoStyleClickListener(this, 1))
                            (binding.primary as LinearLayout).setOnClickListener(SettingsModeClickListener(this, 0))
                            (binding.tertiary as LinearLayout).setOnClickListener(SettingsModeClickListener(this, 1))
                            // Runs after themeMode is loaded so the first check marks match the
                            // saved mode.
                            refreshModeIcons()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * MODE_ONE checks secondary and unchecks storage; any other mode, DEFAULT included, does the
     * reverse.
     */
    fun refreshModeIcons() {
        val isModeOne = themeMode == ScreenMode.MODE_ONE
        (binding.secondary as ImageView).setImageResource(if (isModeOne) R.drawable.icon_settings_check_checked else R.drawable.icon_settings_check_unchecked)
        (binding.storage as ImageView).setImageResource(if (isModeOne) R.drawable.icon_settings_check_unchecked else R.drawable.icon_settings_check_checked)
    }

}
