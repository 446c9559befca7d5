package app.view

import android.view.View
import androidx.viewbinding.ViewBinding

/** Binding of a legacy browser page (cell_image_browser_legacy): the LegacySwipeableLayout itself. */
class Anchor(
    @JvmField val rootView: View,
    @JvmField val swipeLayout: View,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
