/*
 * Connects range selection and the sort menu to the grid activity. It reads and writes each photo
 * item's select flag and keeps the activity's selected collection and labels in step.
 */
package cleaner.grid

import com.torreno.cleaner.GroupGridActivity
import com.torreno.cleaner.common.widget.SortMenuView

import theme.Resettable
import app.ui3.SelectionListener
import app.gallery2.PhotoSelectAdapterItem
import app.util2.CommonUtils
import prefs.Prefs

class GridSelectionCallbacks(
    val activity: GroupGridActivity
) : Resettable, SelectionListener {
    /**
     * Positions that hold no photo model report false.
     */
    override fun isSelected(position: Int): Boolean {
        val itemModel = activity.adapter.getModel(position) as? PhotoSelectAdapterItem
        return itemModel?.imageItem?.select ?: false
    }

    override fun selectRange(start: Int, end: Int, selected: Boolean) {
        // The range includes both ends, so start 2 and end 4 touches 2, 3 and 4. Every position is
        // redrawn, but only photo items change the selected collection.
        for (i in start..end) {
            val itemModel = activity.adapter.getModel(i) as? PhotoSelectAdapterItem
            val item = itemModel?.imageItem
            item?.select = selected
            activity.adapter.notifyItemChanged(i, 1)
            if (itemModel != null && item != null) {
                if (item.select) {
                    activity.selected.add(itemModel)
                } else {
                    activity.selected.remove(itemModel)
                }
            }
        }
        val pendingItems = GroupGridActivity.pendingItems
        activity.updateSelectAllText()
        activity.updateDeleteText()
    }

    /**
     * Reads the saved sort for this grid type from a key such as sort_type1, defaulting to 1, and
     * shows it on the sort menu.
     */
    override fun onReset() {
        val sort = "sort_type" + activity.type
        val sortType = Prefs.prefs.getInt(sort, 1)
        val sortMenu: SortMenuView = activity.binding.storage
        CommonUtils.prepareView(sortMenu)
        sortMenu.updateSelection(sortType)
    }

    /**
     * Releasing closes the activity.
     */
    override fun onRelease() {
        activity.finish()
    }
}
