/*
 * Maps one click on the Me screen to a navigation action chosen by the kind code fixed at
 * construction. The targets are the purchase screen, two web pages, support, the store listing, a
 * restart confirmation and photo style, with settings for any other code. Each branch reads the
 * fragment's host activity at click time, and most branches do nothing when the fragment is
 * detached. The purchase branch depends on the "sub_expire" flag, which ConfigConsumer writes from
 * the user's vipType.
 */
package app.similar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.common.IAPActivity
import com.torreno.cleaner.common.ui.SettingsActivity
import com.torreno.cleaner.common.ui.SupportActivity
import com.torreno.cleaner.common.ui.WebViewActivity
import com.torreno.cleaner.main.MeFragment
import com.torreno.cleaner.main.PhotoStyleActivity
import dialog.ConfirmDialog
import dispatch.DialogButtonAction
import prefs.Prefs

/** Click actions of the "Me" screen, chosen by [kind]. */
class MeClickHandler(val fragment: MeFragment, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val f = fragment
        when (kind) {
            0 -> {
                // membership purchase screen, only while not subscribed
                if (!Prefs.prefs.getBoolean("sub_expire", false)) {
                    val activity = f.activity
                    if (activity != null) {
                        activity.startActivity(Intent(activity, IAPActivity::class.java))
                    }
                }
            }
            1 -> {
                val activity = f.activity
                if (activity != null) {
                    // The page address and an empty title travel as the extras key_url and
                    // key_title.
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("key_url", "https://www.app.example/terms.html")
                    intent.putExtra("key_title", "")
                    activity.startActivity(intent)
                }
            }
            2 -> {
                val activity = f.activity
                if (activity != null) {
                    // Same as kind 1, with a different page address.
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("key_url", "https://www.app.example/privacy.html")
                    intent.putExtra("key_title", "")
                    activity.startActivity(intent)
                }
            }
            // This is started through the fragment itself, not through a checked activity.
            3 -> f.startActivity(Intent(f.activity, SupportActivity::class.java))
            4 -> {
                // store app first, web store page as fallback
                try {
                    // The market scheme needs an installed store app. Without one, startActivity
                    // throws ActivityNotFoundException and the https page is opened instead.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.app")
                    )
                    // NEW_TASK starts the store in its own task, not on this app's back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    f.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    f.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                        )
                    )
                }
            }
            5 -> {
                val dialog = ConfirmDialog(f.activity)
                dialog.title(f.getString(R.string.restart_calculate_similar_photo))
                dialog.message(f.getString(R.string.restart_similar_photo_content))
                // Confirming runs DialogButtonAction with code 3 on the fragment, while the cancel
                // button gets no action and only closes the dialog.
                dialog.positiveButton(f.getString(R.string.dialog_delete_btn_sure), DialogButtonAction(f, 3))
                dialog.negativeButton(f.getString(R.string.dialog_delete_btn_cancel), null)
                dialog.show()
            }
            6 -> {
                val activity = f.activity
                if (activity != null) {
                    activity.startActivity(Intent(activity, PhotoStyleActivity::class.java))
                }
            }
            else -> {
                // Kind 7 and every other unlisted value open the settings screen.
                val activity = f.activity
                if (activity != null) {
                    activity.startActivity(Intent(activity, SettingsActivity::class.java))
                }
            }
        }
    }
}
