package app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** Binding of cell_similar_item (root FixAspectRatioFrameLayout): thumbnail, keep badge, check box, selection overlay. */
class FragmentLayoutBinding(
    @JvmField val rootView: View,
    @JvmField val item: View,
    @JvmField val keepBadge: View,
    @JvmField val select: View,
    @JvmField val selectedOverlay: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
