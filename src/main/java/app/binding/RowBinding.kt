package app.binding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** A row whose root is a LinearLayout; [extra] is the row's one looked-up child (or its kind). */
class RowBinding(private val root: LinearLayout, @JvmField val extra: Any?) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
