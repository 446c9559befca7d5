package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** One tab of the main tab bar: its icon and label ([kind] is the tab's order tag). */
class ThumbnailBinding(
    private val root: FrameLayout,
    @JvmField val iconImage: ImageView,
    @JvmField val labelText: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}
