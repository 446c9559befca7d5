package app.viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Binding of a layout that is one view (e.g. cell_similar_date_header, a TextView). */
class SingleViewBinding(
    @JvmField val text: TextView,
    @JvmField val rootView: View,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
