package app.layouts

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Binding of cell_year (root FrameLayout): the year header text. */
class Anchor(
    @JvmField val rootView: View,
    @JvmField val year: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
