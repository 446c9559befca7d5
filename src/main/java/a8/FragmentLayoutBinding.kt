package a8

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Binding of a browser strip cell with a logo, a tag, a text and a mark (ThumbHolder's). */
class FragmentLayoutBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val logo: ImageView,
    @JvmField val tag: TextView,
    @JvmField val text: TextView,
    @JvmField val viewMark: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
