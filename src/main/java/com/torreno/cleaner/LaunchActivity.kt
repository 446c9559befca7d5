/*
 * Decides where the app goes at launch. If the "app_launch" preference was never set to true, the
 * guide screen opens. If the launchHelper.req_mem check passes, the launch count and two stored
 * times decide whether an ad is shown along the way to goToNextScreen. Otherwise the layout is
 * shown with launchHelper's dialog, and onRequestPermissionsResult resumes the flow for request
 * code 1001. goToNextScreen starts loading images, then opens the guide or main screen and
 * finishes this activity.
 */
package com.torreno.cleaner

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import com.torreno.cleaner.guide.GuideActivity
import com.torreno.cleaner.main.MainActivity
import config.AppConstants
import app.model2.ImageRepository
import app.model2.PermissionDialogs
import navigation.FragmentNavigator
import prefs.Prefs
import kotlin.math.abs

class LaunchActivity : BaseToolbarActivity() {
    /**
     * Built with this activity at construction. Both onCreate and the permission callback read its
     * req_mem check and show its dialogs.
     */
    @JvmField
    val launchHelper = PermissionDialogs(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = Prefs.preferences
        // The false default sends the user to the guide whenever the flag was never stored.
        if (!prefs.getBoolean("app_launch", false)) {
            startActivity(Intent(this, GuideActivity::class.java))
            finish()
        } else if (launchHelper.req_mem.isGranted()) {
            val currentTime = System.currentTimeMillis()
            val longValue = prefs.getLong("ad_loaded_time", 0);
            // The ad path is only considered from the second counted launch on. A missing count
            // reads as 0, which never qualifies.
            if (prefs.getInt("launch_nums", 0) >= 2) {
                val pref_time1 = prefs.getLong("launch_ad_time", 0)
                // 1000*60*60 = 3,600,000 ms, one hour since launch_ad_time was last written. For
                // example, an ad 30 minutes ago gives a difference of 1,800,000, which is not
                // greater, so no ad is shown. abs makes a clock set backwards count too.
                if (abs(pref_time1 - currentTime) > 1000 * 60 * 60) {
                    // ad_loaded_time must lie within 4 hours (14,400,000 ms) of now.
                    if (Math.abs(currentTime - longValue) < 1000 * 60 * 60 * 4) {
                        val value = AppConstants.value
                        // The next screen starts, and this activity is marked finishing, before
                        // app_open shows the ad.
                        goToNextScreen()
                        val debugEnabled = App.debugEnabled
                        app_open(currentTime)
                    } else {
                        goToNextScreen()
                    }

                } else {
                    goToNextScreen()
                }
            } else {
                goToNextScreen()
            }
        } else {
            // Reached only when the permission check fails; this layout sits behind the dialog.
            setContentView(R.layout.activity_luanch)
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            launchHelper.showReadDialog()
        }
    }

    /**
     * Writes launch_ad_time only when an ad is available, so the one-hour gate in onCreate counts
     * from the last shown ad. After showing, loadTime is reset to 0. If the second availability
     * check fails, a new load starts instead.
     */
    private fun app_open(currentTime: Long) {
        val instance = FragmentNavigator.instance()
        val appOpenAdManager = instance.appOpenAdManager
        if (appOpenAdManager != null && appOpenAdManager.isAdAvailable) {
            Prefs.putLong("launch_ad_time", System.currentTimeMillis())
            val appOpenAdManager = FragmentNavigator.instance().appOpenAdManager
            if (appOpenAdManager != null) {
                if (appOpenAdManager.isAdAvailable) {
                    val appOpenAd = appOpenAdManager.appOpenAd
                    if (appOpenAd != null) {
                        appOpenAd.showAd()
                    }
                    appOpenAdManager.loadTime = 0
                } else {
                    appOpenAdManager.loadAd()
                }
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes get only the base class handling.
        if (requestCode == 1001) {
            if (launchHelper.req_mem.isGranted()) {
                goToNextScreen()
            } else {
                launchHelper.showDeniedDialog()
            }
        }
    }

    fun goToNextScreen() {
        // Uses the application context, which outlives this activity as it finishes right after.
        ImageRepository.loadItems(applicationContext)
        // Re-reads the flag so any caller lands on the guide while it is unset.
        if (!Prefs.preferences.getBoolean(
                "app_launch",
                false
            )
        ) {
            startActivity(Intent(this, GuideActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
