package app.imagebrowser.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.torreno.cleaner.imageview.browser.SwipeableLayout

/** Binding of a browser page (cell_image_browser): the SwipeableLayout itself. */
class SwipeLayoutBinding(
    @JvmField val rootView: SwipeableLayout,
    @JvmField val swipeLayout: View,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
