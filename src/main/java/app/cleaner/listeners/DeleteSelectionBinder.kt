/*
 * Binds click behaviour for image tiles in the delete list, and type picks both the view that
 * receives the click and the action it runs. With type 0 the whole tile listens and a click
 * reloads its thumbnail. With any other type the select control listens. A click there flips the
 * item's selected flag, refreshes that row, and keeps the activity's selection list and labels in
 * step with the flag.
 */
package app.cleaner.listeners

import android.view.View
import app.cement.BaseItemBinder
import app.gallery2.ImageSelectHolder
import app.gallery2.ImageSelectItem
import app.image.ImageLoader
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import com.factory.framework.ui.RoundAspectRatioImageView
import com.torreno.cleaner.image.DeleteListActivity

class DeleteSelectionBinder(private val activity: DeleteListActivity, private val type: Int) :
    BaseItemBinder(ImageSelectHolder::class.java) {

    override fun resolveView(viewHolder: ItemViewHolder): View? {
        return when (type) {
            0 -> {
                val imageSelectHolder = viewHolder as ImageSelectHolder
                imageSelectHolder.itemView
            }
            else -> {
                val imageSelectHolder2 = viewHolder as ImageSelectHolder
                imageSelectHolder2.binding.select
            }
        }
    }

    override fun onItemClick(
        view: View, viewHolder: ItemViewHolder, position: Int,
        rawModel: ItemModel
    ) {
        val holder = viewHolder as ImageSelectHolder
        val model = rawModel as ImageSelectItem
        when (type) {
            0 -> {
                val imageIv: RoundAspectRatioImageView = holder.binding.imageIv
                ImageLoader.loadThumbnail(activity, imageIv, model.imageItem)
            }
            else -> {
                val imageItem = model.imageItem
                imageItem.selected = !imageItem.selected
                val activity = activity
                activity.adapter.notifyModelChanged(model, 1)
                val selected = imageItem.selected
                val items: ArrayList<ImageSelectItem> = activity.items as ArrayList<ImageSelectItem>
                // Adding after a flip to true and removing after a flip to false keeps the list
                // matching the flags, as long as the two already matched before the click.
                if (selected) {
                    items.add(model)
                } else {
                    items.remove(model)
                }
                // The labels are refreshed last so they read the updated list.
                activity.updateSelectAllText()
                activity.updateSelectionInfo()
            }
        }
    }

}
