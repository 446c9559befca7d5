package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of the sort menu (layout view_menu_sort), hand-written as a view binding. */
class Logger2(
    private val root: View,
    @JvmField val biggestLayout: LinearLayout,
    @JvmField val newestLayout: LinearLayout,
    @JvmField val oldestLayout: LinearLayout,
    @JvmField val select1: ImageView,
    @JvmField val select2: ImageView,
    @JvmField val select3: ImageView,
    @JvmField val select4: ImageView,
    @JvmField val smallestLayout: LinearLayout,
    @JvmField val text1: TextView,
    @JvmField val text2: TextView,
    @JvmField val text3: TextView,
    @JvmField val text4: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
