/*
 * Handles the grid's two buttons, chosen by mode. Mode 0 toggles select-all, and any other mode
 * logs a delete event with the screen type and then asks the activity to delete.
 */
package cleaner.grid

import android.view.View

import com.appsflyer.AppsFlyerLib
import com.torreno.cleaner.GroupGridActivity

import config.AppConstants
import app.gallery2.PhotoSelectAdapterItem

class GridActionClickListener(
    val activity: GroupGridActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
         when (mode) {
            0 -> {
                with(activity) {
                    // When every adapter item is already selected, this clears all of them;
                    // otherwise it selects every photo item.
                    if (selected.size == adapter.itemCount) {
                        selected.forEach {
                            it.imageItem.select = false
                            adapter.notifyModelChanged(it, 1)
                        }
                        selected.clear()
                    } else {
                        // The selection is cleared first, so items that were already selected are
                        // not added a second time.
                        selected.clear()
                        adapter.models.forEach {
                            if (it is PhotoSelectAdapterItem)  {
                                it.imageItem.select = true
                                adapter.notifyModelChanged(it, 1)
                                selected.add(it)
                            }
                        }
                    }
                    // The labels are refreshed after either branch, so they match the new
                    // selection.
                    updateSelectAllText()
                    updateDeleteText()
                }
            }
            else -> {
                with(activity) {
                    // Type 1 is reported as LongVideo, 2 as ShortVideo and every other value as
                    // Screenshot.
                    val type = when (type) {
                        1 -> "LongVideo"
                        2 -> "ShortVideo"
                        else -> "Screenshot"
                    }
                    val params = mapOf("type" to type)
                    params.toString()
                    val level = AppConstants.logLevel
                    // A logging failure is printed and swallowed, so requestDelete still runs.
                    try {
                        AppsFlyerLib.getInstance().logEvent(this, "core_grid_list_delete", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    requestDelete()
                }
            }
        }
    }
}
