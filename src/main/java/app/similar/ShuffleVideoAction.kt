/*
 * Bundles the ShuffleVideoFragment callbacks into one function object chosen by kind, for the
 * video loader. Kind 0 posts an ActionCallback through AppContextHolder, and kind 1 runs a
 * daily-capped purchase tip before checkShowLimit. Any other kind deletes the stored video set and
 * then checks the limit. The daily counter and date keys are the same ones the photo action uses,
 * so both screens share one daily count.
 */
package app.similar

import callbacks.ActionCallback
import appcontext.AppContextHolder
import app.io.FileTextReader
import prefs.Prefs
import com.torreno.cleaner.common.ui.IapTipDialog
import com.torreno.cleaner.main.ShuffleVideoFragment
import date.DateStamp
import java.io.File

// kind selects which of the fragment's callbacks this instance runs
internal class ShuffleVideoAction(
    private val fragment: ShuffleVideoFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> AppContextHolder.post(
                ActionCallback(fragment, 15)
            )

            1 -> {
                val prefs = Prefs.preferences
                // The cap applies only while sub_expire is false or absent.
                if (!prefs.getBoolean("sub_expire", false)) {
                    val today = DateStamp.today()
                    // A date change resets the count to 0 before it is read, so each day starts
                    // fresh.
                    if (today != prefs.getString("_shuffle_key_last_show_date", "")) {
                        Prefs.putInt(0, "_shuffle_key_daily_show_count")
                        Prefs.putString("_shuffle_key_last_show_date", today)
                    }
                    val shownCount = prefs.getInt("_shuffle_key_daily_show_count", 0)
                    // The cap is 3 plus FileTextReader.randomInt(3); for example, a result of 2
                    // gives a cap of 5, so the tip shows once the count reaches 5.
                    val maxCount = 3 + FileTextReader.randomInt(3)
                    if (shownCount >= maxCount) {
                        // If the fragment has no activity, the action returns without the limit
                        // check.
                        IapTipDialog(fragment.activity ?: return)
                            .showTip(3, 0)
                        return
                    }
                }
                fragment.checkShowLimit()
            }

            else -> {
                File(AppContextHolder.AppContext.filesDir, "shuffle_video_set").delete()
                fragment.checkShowLimit()
            }
        }
    }
}
