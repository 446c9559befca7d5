package app.cement

import android.view.View
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder

/**
 * An adapter event hook: for holders of [clazz] it picks a child view ([resolveView]) whose clicks
 * reach [onItemClick] with the holder's position and model.
 */
abstract class BaseItemBinder(clazz: Class<*>) : ViewProvider(clazz) {
    abstract fun onItemClick(view: View, viewHolder: ItemViewHolder, position: Int, rawModel: ItemModel)
}
