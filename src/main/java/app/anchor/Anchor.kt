package app.anchor

import android.view.View
import androidx.viewbinding.ViewBinding

/** Binding of cell_similar_kept_item (root FixAspectRatioFrameLayout): its one thumbnail. */
class Anchor(
    @JvmField val rootView: View,
    @JvmField val image: View,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
