package app.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Binding of the album chip cells (cell_album, cell_album_legacy, cell_album_dark): name and bubble count. */
class TextPairBinding(
    @JvmField val rootView: View,
    @JvmField val albumName: TextView,
    @JvmField val bubbleCount: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
