package bindings

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** Binding of view_shuffle_bottominfo: the root, the close button and the included detail card. */
class Anchor(
    @JvmField val root: FrameLayout,
    @JvmField val back: Any?,
    @JvmField val detailCard: Any?,
) : ViewBinding {
    override fun getRoot(): View = root
}
