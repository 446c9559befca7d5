package app.imagebrowser

import android.view.View
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory

/**
 * Holder factory of the browser's strip and end cells: 2 the last-photo page (cell_image_last),
 * 9 the legacy thumbnail (PhotoViewHolder), anything else the grid thumbnail (ImageCellHolder).
 */
class CellHolderFactory(private val kind: Int) : LayoutFactory {
    override fun createHolder(view: View): ItemViewHolder = when (kind) {
        2 -> LastPhotoViewHolder(view)
        9 -> PhotoViewHolder(view)
        else -> ImageCellHolder(view)
    }
}
