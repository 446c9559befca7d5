/*
 * Handles clicks on the full-preview screen's controls, with action, fixed at construction,
 * picking one of five behaviours. These are: toggling multi-select, applying markVideo to the
 * selection, marking the selection with type "2", closing the activity, or opening
 * DeleteListActivity. Each branch that touches a selection clears the selected flag on every
 * affected model, notifies the adapter with payload 1 and empties selectedItems.
 */
package app.gallery

import android.content.Intent
import android.view.View
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.image.DeleteListActivity
import com.torreno.cleaner.imageview.ImageFullPreviewActivity
import app.util2.CommonUtils
import app.gallery2.FullPreviewItem
import app.data.ImageItemStore

class PreviewClickListener(
    @JvmField val activity: ImageFullPreviewActivity,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The toggle clears selectedItems first, then resets every model still flagged
                // selected, so both entering and leaving multi-select start with nothing selected.
                // The button reads cancel while multi-select is on.
                activity.selectedItems.clear()
                val enabled = !activity.multiSelect
                activity.multiSelect = enabled
                if (enabled) activity.binding.select.setText(activity.getString(R.string.cancel))
                else activity.binding.select.setText(activity.getString(R.string.full_select))
                CommonUtils.setVisible(activity.binding.bottomBar, activity.multiSelect)
                activity.updateButtonState()
                val adapter = activity.adapter
                adapter.models.forEach { item ->
                    if (item is FullPreviewItem && item.selected) {
                        item.selected = false
                        adapter.notifyModelChanged(item, 1)
                    }
                }
            }

            1 -> {
                val selected = activity.selectedItems
                if (selected.isNotEmpty()) {
                    selected.forEach { item ->
                        ImageItemStore.markVideo(item.imageItem)
                        item.selected = false
                        activity.adapter.notifyModelChanged(item, 1)
                    }
                    selected.clear()
                }
                // Both updates run even when nothing was selected.
                activity.updateSelectedCount(true)
                activity.updateSummary()
            }

            2 -> {
                val selected = activity.selectedItems
                if (selected.isNotEmpty()) {
                    selected.forEach { item ->
                        val imageItem = item.imageItem
                        val list = listOf(imageItem)
                        // Each item is marked on its own, in a one-element list.
                        ImageItemStore.markItems(list, "2")
                        item.selected = false
                        activity.adapter.notifyModelChanged(item, 1)
                    }
                    selected.clear()
                }
                activity.updateSelectedCount(true)
            }

            3 -> activity.finish()
            else -> {
                val intent = Intent(activity, DeleteListActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
