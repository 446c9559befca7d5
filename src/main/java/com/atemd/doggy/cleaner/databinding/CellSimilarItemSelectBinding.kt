package com.atemd.doggy.cleaner.databinding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** View binding over cell_similar_item_select (the binding role of app.bridge.TypedHolder2): the photo and its check box. */
class CellSimilarItemSelectBinding(
    @JvmField val rootView: View,
    @JvmField val second: ImageView,
    @JvmField val kind: Int,
    @JvmField val third: ImageView,
) : ViewBinding {
    /** [second], the photo, as SwitchClickListener names it. */
    val item: ImageView get() = second

    override fun getRoot(): View = rootView
}
