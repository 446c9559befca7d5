package app.viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.factory.framework.ui.RoundAspectRatioImageView

/** Binding of cell_thumb_image2 (similar-select strip cell): the photo and its selection frame. */
class AdapterImageListBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val borderIv: ImageView,
    @JvmField val kind: Int,
    @JvmField val imageIv: RoundAspectRatioImageView,
) : ViewBinding {
    /** [borderIv], as the strip item names the frame. */
    val selectionFrame: ImageView get() = borderIv

    override fun getRoot(): View = rootView
}
