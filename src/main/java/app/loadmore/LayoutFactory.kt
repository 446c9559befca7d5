package app.loadmore

import android.view.View

/** Makes the view holder of a model's inflated layout. */
interface LayoutFactory {
    fun createHolder(view: View): ItemViewHolder
}

/** The same factory under the name some models use. */
typealias HolderCreator = LayoutFactory
