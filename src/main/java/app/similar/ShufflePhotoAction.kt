/*
 * Bundles the ShufflePhotoFragment callbacks into one function object, so the loader can hand out
 * different behaviours by kind. Kind 0 ends the intro animation, 1 posts an ActionCallback through
 * AppContextHolder, and 2 runs a daily-capped purchase tip before the limit check. Any other kind
 * deletes the stored image set before the limit check. Kinds 2 and other share SharedPreferences
 * state with ShuffleVideoAction, because both use the same daily keys.
 */
package app.similar

import callbacks.ActionCallback
import appcontext.AppContextHolder
import app.io.FileTextReader
import prefs.Prefs
import app.util2.hide
import app.util2.show
import com.torreno.cleaner.common.ui.IapTipDialog
import com.torreno.cleaner.main.ShufflePhotoFragment
import date.DateStamp
import java.io.File

// kind selects which of the fragment's callbacks this instance runs
internal class ShufflePhotoAction(
    private val fragment: ShufflePhotoFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Shows the pager again and removes the intro animation views, including their
                // children.
                fragment.binding.viewPager.show()
                fragment.binding.animText.hide()
                fragment.binding.animContainer.hide()
                fragment.binding.animContainer.removeAllViews()
            }

            1 -> AppContextHolder.post(
                ActionCallback(fragment, 14)
            )

            2 -> {
                val prefs = Prefs.preferences
                // The daily cap is checked only while sub_expire is false or absent; otherwise the
                // code goes straight to the limit check.
                if (!prefs.getBoolean("sub_expire", false)) {
                    val today = DateStamp.today()
                    // On a new day the counter is reset and the date saved before the count is
                    // read, so a count from an earlier day is not compared.
                    if (today != prefs.getString("_shuffle_key_last_show_date", "")) {
                        Prefs.putInt(0, "_shuffle_key_daily_show_count")
                        Prefs.putString("_shuffle_key_last_show_date", today)
                    }
                    val shownCount = prefs.getInt("_shuffle_key_daily_show_count", 0)
                    // The cap varies by the value from FileTextReader.randomInt(3); for example, a
                    // result of 1 gives a cap of 4, so a stored count of 4 shows the tip.
                    val maxCount = 3 + FileTextReader.randomInt(3)
                    if (shownCount >= maxCount) {
                        // With no attached activity the whole action returns, so the limit check
                        // is skipped as well.
                        IapTipDialog(fragment.activity ?: return)
                            .showTip(3, 0)
                        return
                    }
                }
                fragment.showLimitDialogIfNeeded()
            }

            else -> {
                File(AppContextHolder.AppContext.filesDir, "shuffle_image_set").delete()
                fragment.showLimitDialogIfNeeded()
            }
        }
    }
}
