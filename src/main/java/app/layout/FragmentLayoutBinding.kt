package app.layout

import android.view.View
import androidx.viewbinding.ViewBinding

/** Binding of cell_similar (root LinearLayout): auto-select, group dot, keep-all, photo count and the group's grid. */
class FragmentLayoutBinding(
    @JvmField val rootView: View,
    @JvmField val autoSelect: View,
    @JvmField val groupDot: View,
    @JvmField val keepAll: View,
    @JvmField val photoCount: View,
    @JvmField val recyclerView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
