/*
 * Binds fold-list items for ManualFoldFragment, choosing the view holder class from type: 1 uses
 * AddViewHolder and any other value uses AlbumViewHolder3. Clicking an album item opens the
 * browser with its bucket name and images. Clicking the add item shows a dialog for creating a new
 * album, whose confirm action is a TextCallback built from the fragment and code 20.
 */
package app.similar

import android.view.View
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.common.ui.CommonDialog
import com.torreno.cleaner.main.ManualFoldFragment
import app.imagebrowser.BrowserMode
import app.gallery2.AddViewHolder
import app.gallery2.AlbumViewHolder3
import app.gallery2.FoldItem
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.cement.BaseItemBinder
import app.dispatch.TextCallback as SwitchFunction1

class FoldItemDelegate(
    private val fragment: ManualFoldFragment,
    private val type: Int
) : BaseItemBinder(
    if (type == 1) {
        AddViewHolder::class.java
    } else {
        AlbumViewHolder3::class.java
    }
) {

    // The cast matches the holder class chosen in the constructor for types 0 and 1.
    override fun resolveView(viewHolder: ItemViewHolder): View {
        return when (type) {
            0 -> {
                viewHolder as AlbumViewHolder3
                viewHolder.itemView
            }
            else -> {
                viewHolder as AddViewHolder
                viewHolder.itemView
            }
        }
    }

    override fun onItemClick(
        view: View,
        viewHolder: ItemViewHolder,
        position: Int,
        model: ItemModel
    ) {
        when (type) {
            0 -> {
                viewHolder as AlbumViewHolder3
                // A model that is not a FoldItem passes a null bucket name and null images to the
                // browser.
                val foldItem = model as? FoldItem
                BrowserMode.openBrowser(
                    fragment.activity,
                    foldItem?.bucketName,
                    foldItem?.imageItems
                )
            }
            else -> {
                viewHolder as AddViewHolder
                // No dialog is shown when the fragment is not attached to an activity.
                fragment.activity?.let {
                    val dialog = CommonDialog(it, 1)
                    dialog.onConfirm = SwitchFunction1(fragment, 20)
                    dialog.show(
                        it.getString(R.string.move_to_new_album),
                        it.getString(R.string.create_album_in_your_gallery),
                        it.getString(R.string.album_name),
                        it.getString(R.string.dialog_delete_btn_cancel),
                        it.getString(R.string.create)
                    )
                }
            }
        }
    }
}
