package com.torreno.cleaner.common.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import activity.ActivityProvider
import com.atemd.doggy.cleaner.R
import logging.Logger2

/**
 * The Support screen's taps, chosen by [kind]: 0 the feedback button (a mail to support with the
 * uid and device filled in), 1 the blank area (five taps show the uid, so a user can read it out),
 * 2 the RedNote (xiaohongshu) button (opens the app's RedNote page).
 */
class SupportClickListener(private val activity: SupportActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> sendFeedback()
            1 -> {
                activity.count++
                if (activity.count >= UID_TAPS) {
                    val uid = activity.binding.storage as TextView
                    uid.text = ActivityProvider.uid
                    uid.visibility = View.VISIBLE
                }
            }
            2 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(REDNOTE_URL))
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Logger2.e(e)
                }
            }
        }
    }

    private fun sendFeedback() {
        val mailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(FEEDBACK_MAIL))
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, "[Doggy Cleaner Android] Feedback")
        mailIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hi,\n\n\n\nUid:" + ActivityProvider.uid +
                "\nVersion:1.16.7\nManufacturer:" + Build.MANUFACTURER +
                "\nModel:" + Build.MODEL +
                "\nThis information will help us quickly locate issueS."
        )
        try {
            activity.startActivity(Intent.createChooser(mailIntent, activity.getString(R.string.choose_email)))
        } catch (e: Exception) {
            Logger2.show(activity.getString(R.string.no_email_app_found))
        }
    }

    companion object {
        const val UID_TAPS = 5

        /** Placeholder addresses, like the terms/privacy links of the Me tab. */
        const val FEEDBACK_MAIL = "mailto:support@app.example"
        const val REDNOTE_URL = "https://www.xiaohongshu.com/"
    }
}
