/*
 * Handles the review screen's buttons by action code: 0 logs an AppsFlyer event, opens
 * YearCardActivity and closes the review, and any other code just closes it.
 */
package app.ui.gallery

import android.content.Intent
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.torreno.cleaner.year.YearCardActivity
import com.torreno.cleaner.year.YearReviewActivity

class ReviewClickListener(private val activity: YearReviewActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // A failure while logging is printed and does not stop navigation.
                try {
                    AppsFlyerLib.getInstance()
                        .logEvent(activity, "eoy_start_button_click", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.startActivity(Intent(activity, YearCardActivity::class.java))
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
