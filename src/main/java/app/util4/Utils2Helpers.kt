package app.util4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.play.core.review.ReviewManagerFactory
import prefs.Prefs
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.pow

/** The app's small view, size-format and review helpers. */
object Utils2 {
    /** BidMachine's IAB error as its ad error (merged SDK helper). */
    @JvmStatic
    fun toAdError(error: iab.IabError?): ui.AdError2 = ui.AdError2(error?.code ?: 0, error?.message)

    /** The same conversion under the name the MRAID listener calls. */
    @JvmStatic
    fun toBMError(error: iab.IabError?): ui.AdError2 = toAdError(error)

    /** [size] bytes as "512 B", "1.5 KB", "4.8 MB"... */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        if (size < 1024L) return "$size B"
        val exp = (ln(size.toDouble()) / ln(1024.0)).toInt()
        val pre = "KMGTPE"[exp - 1]
        return String.format(Locale.getDefault(), "%.1f %sB", size / 1024.0.pow(exp.toDouble()), pre)
    }

    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun equalsSafe(o1: Any?, o2: Any?): Boolean = o1 === o2 || o1 == o2

    /** An intent that may start from a non-activity context, kept out of the recents. */
    @JvmStatic
    fun createNewTaskIntent(context: Context, clazz: Class<*>): Intent =
        Intent(context, clazz)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

    /**
     * Shows the Play in-app review at most once a day (pref "comment_dialog_show"); the time is
     * saved first, so a failed flow also waits a day.
     */
    @JvmStatic
    fun showReviewDialog(activity: Activity?) {
        activity ?: return
        val lastShown = Prefs.preferences.getLong("comment_dialog_show", 0L)
        if (abs(System.currentTimeMillis() - lastShown) <= 86400000L) return
        Prefs.putLong("comment_dialog_show", System.currentTimeMillis())
        try {
            val manager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful && !activity.isFinishing) {
                    manager.launchReviewFlow(activity, task.result)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
