package holder

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** A screen whose root is a LinearLayout and keeps one child view ([child], e.g. its title bar). */
class Anchor(private val root: LinearLayout, @JvmField val child: View, @JvmField val kind: Int) : ViewBinding {
    override fun getRoot(): View = root
}
