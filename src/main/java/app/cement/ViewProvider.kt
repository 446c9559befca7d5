package app.cement

import android.view.View
import app.loadmore.ItemViewHolder

/**
 * Returns the view of a view holder that belongs to [modelClass].
 */
abstract class ViewProvider(clazz: Class<*>) {

    /**
     * Holder class this provider serves, fixed at construction.
     */
    val modelClass: Class<*> = clazz

    abstract fun resolveView(viewHolder: ItemViewHolder): View?
}
