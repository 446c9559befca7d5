package app.binding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A layout that is a FrameLayout holding one RecyclerView ([kind] tells the layouts apart). */
class RecyclerBinding(
    @JvmField val root: FrameLayout,
    @JvmField val listView: RecyclerView,
    @JvmField val kind: Int
) : ViewBinding {
    override fun getRoot(): View = root
}
