/*
 * Handles item clicks on the similar-image screen for three holder layouts chosen by kind:
 * binderClass maps kind to the holder class handed to BaseItemBinder, resolveView picks the
 * clicked view inside that holder, and onItemClick either forwards the position to the activity or
 * toggles an image's selection and refreshes the activity's selection text and confirm button.
 */
package app.gallery

import android.view.View
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import com.torreno.cleaner.imageview.SimilarImageSelectActivity
import app.cement.BaseItemBinder
import app.gallery2.SimilarImageAdapterItem
import app.gallery2.SimilarImageViewHolder
import app.imagebrowser.ImageCellHolder
import app.imagebrowser.ImageCellViewHolder

/**
 * Click binder for the similar-image screen; [kind] selects the view holder type and action.
 */
class AdapterBinder(
    val activity: SimilarImageSelectActivity,
    val kind: Int,
) : BaseItemBinder(binderClass(kind)) {

    /**
     * Kinds 0, 1 and 2 cast to the holder class that binderClass returned for the same kind.
     */
    override fun resolveView(viewHolder: ItemViewHolder): View {
        return when (kind) {
            0 -> (viewHolder as ImageCellViewHolder).itemView
            1 -> (viewHolder as SimilarImageViewHolder).binding.third
            else -> (viewHolder as ImageCellHolder).itemView
        }
    }

    override fun onItemClick(
        view: View,
        viewHolder: ItemViewHolder,
        position: Int,
        rawModel: ItemModel,
    ) {
        when (kind) {
            0 -> activity.selectPosition(position, 1)
            1 -> {
                val item = rawModel as SimilarImageAdapterItem
                val image = item.imageItem
                // The flag is flipped before notifying so the rebound item shows the new state,
                // and the branch below reads it to decide between adding and removing.
                image.select = !image.select
                activity.pageAdapter.notifyModelChanged(rawModel, 1)
                if (image.select) {
                    activity.selectedItems.add(item)
                } else {
                    activity.selectedItems.remove(item)
                }
                activity.updateSelectedText()
                activity.updateConfirmButton()
            }
            else -> activity.selectPosition(position, 1)
        }
    }

}

private fun binderClass(kind: Int): Class<*> {
    return when (kind) {
        1 -> SimilarImageViewHolder::class.java
        2 -> ImageCellHolder::class.java
        else -> ImageCellViewHolder::class.java
    }
}
