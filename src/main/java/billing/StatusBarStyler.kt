/*
 * Gives an activity's window light system bars: it sets the background, status bar and navigation
 * bar colors from the app's white resources for the current theme. It also sets the light
 * appearance on both bars so their icons read against the light colors.
 */
package billing

import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity

object StatusBarStyler {
    fun applyLightSystemBars(activity: BaseToolbarActivity, rootView: ViewGroup) {
        val window = activity.window
        val controller = WindowInsetsControllerCompat(window, window.decorView)

        window.decorView.setBackgroundColor(activity.resources.getColor(R.color.white_bg, activity.theme))
        window.setStatusBarColor(activity.resources.getColor(R.color.white_status_bar, activity.theme))
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        window.setNavigationBarColor(activity.resources.getColor(R.color.white_nav_bar, activity.theme))
    }
}
