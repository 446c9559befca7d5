/*
 * Binds clicks on photo grid cells, with mode choosing the behaviour. Mode 0 listens on the select
 * control and toggles that item in the activity's selection; any other mode listens on the cell
 * and opens a preview.
 */
package cleaner.grid

import android.view.View
import android.widget.ImageView

import com.torreno.cleaner.GroupGridActivity

import app.cement.BaseItemBinder
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.gallery2.PhotoSelectAdapterItem
import app.gallery2.PhotoSelectViewHolder
import app.util.ResultUtils

class GridItemBinder(
    val activity: GroupGridActivity,
    val mode: Int
) : BaseItemBinder(PhotoSelectViewHolder::class.java) {

    override fun resolveView(viewHolder: ItemViewHolder): View? {
        val holder = viewHolder as PhotoSelectViewHolder
        return when (mode) {
            // The view returned here is the one whose clicks reach onItemClick, so the mode
            // decides which part of the cell responds.
            0 -> holder.binding.select
            else -> holder.binding.item
        }
    }

    override fun onItemClick(
        v: View,
        holder: ItemViewHolder,
        position: Int,
        itemModel: ItemModel
    ) {
        when (mode) {
            0 -> {
                if (itemModel is PhotoSelectAdapterItem) {
                    val item = itemModel.imageItem
                    item.select = !item.select
                    // The payload 1 asks for a partial rebind of just this cell.
                    activity.adapter.notifyItemChanged(position, 1)

                    // The item's select flag and the activity's selected collection are updated
                    // together, so they stay in step.
                    if (item.select) {
                        activity.selected.add(itemModel)
                    } else {
                        activity.selected.remove(itemModel)
                    }

                    activity.updateSelectAllText()
                    activity.updateDeleteText()
                }
            }
            else -> {
                // The cast throws for any model that is not a photo item; the preview opens only
                // when the clicked view is an ImageView.
                val m = itemModel as PhotoSelectAdapterItem
                if (v is ImageView) {
                    ResultUtils.openPreview(activity, v, m.imageItem)
                }
            }
        }
    }
}
