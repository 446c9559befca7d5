/*
 * Holds the photo-select grid cell's views as passed in, without any lookup or check; getRoot
 * returns the root view for the adapter.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Binding of cell_grid_item_photo_select (root FixAspectRatioFrameLayout): duration, thumbnail, check box, size. */
class FragmentLayoutBinding(
    @JvmField val rootView: View,
    @JvmField val duration: TextView,
    @JvmField val item: ImageView,
    @JvmField val select: ImageView,
    @JvmField val size: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
