/*
 * Routes clicks on the similar-photos screen by type. Type 0 logs an analytics event and then
 * requests deletion, type 1 goes back, type 2 shows the sort badge and type 3 toggles the
 * auto-select menu. Types 4 to 7 first close that menu and then, in order, clear every delete
 * mark, open the kept screen, open the delete list or do nothing more. Any other value removes
 * duplicates across all groups.
 */
package app.cleaner.listeners

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import prefs.Prefs
import app.text.StringUtils
import app.util2.CommonUtils
import com.appsflyer.AppsFlyerLib
import com.torreno.cleaner.image.DeleteListActivity
import com.torreno.cleaner.image.SimilarActivity
import com.torreno.cleaner.image.SimilarKeptActivity

class SimilarClickListener(private val activity: SimilarActivity, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val activity = activity
        when (type) {
            0 -> {
                try {
                    // If logging fails, the error is printed and skipped so deletion still goes
                    // ahead.
                    AppsFlyerLib.getInstance().logEvent(
                        activity, "core_similar_list_delete", null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.requestDelete()
            }
            1 -> {
                activity.onBackRequested()
            }
            2 -> {
                val prefs: SharedPreferences = Prefs.prefs
                // Reads the sort choice stored under a key built from the screen type, and uses 1
                // when nothing was saved.
                val selection: Int = prefs.getInt(
                    StringUtils.buildKey(
                        activity.type,
                        "sort_type"
                    ), 1
                )
                CommonUtils.show(activity.binding.badgeView)
                activity.binding.badgeView.updateSelection(selection)
            }
            3 -> {
                // The scrim and the menu always get the same visibility: both are hidden when the
                // menu was showing, and both are shown otherwise.
                val visible = activity.binding.autoSelectMenu.visibility == View.VISIBLE
                activity.binding.autoSelectMenuScrim.visibility = if (visible) View.GONE else View.VISIBLE
                activity.binding.autoSelectMenu.visibility = if (visible) View.GONE else View.VISIBLE
            }
            4 -> {
                activity.hideAutoSelectMenu()
                // 根据当前分组统一应用选择规则
                val allItems = activity.groups.flatten()
                // The predicate always returns false, so every item of every group is deselected
                // and loses its delete mark.
                SimilarSelection.applyDeleteMarks(
                    allItems,
                    { false })
                activity.clearSelection()
            }
            5 -> {
                activity.hideAutoSelectMenu()
                val extraType = activity.type
                val similarityLevel = activity.similarityLevel
                val intent = Intent(activity, SimilarKeptActivity::class.java)
                intent.putExtra("extra_type", extraType)
                // The level is sent as its value field, and the result comes back through
                // keptLauncher.
                intent.putExtra("extra_similarity_level", similarityLevel.value)
                activity.keptLauncher.launch(intent)
            }
            6 -> {
                activity.hideAutoSelectMenu()
                activity.startActivity(Intent(activity, DeleteListActivity::class.java))
            }
            7 -> {
                activity.hideAutoSelectMenu()
            }
            else -> activity.removeDuplicatesUpTo(activity.groups.size)
        }
    }
}
