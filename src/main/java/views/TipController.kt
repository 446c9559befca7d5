/*
 * Groups the already-found views of one screen as public fields, so Java and Kotlin callers reach
 * each view directly instead of looking it up by id; getRoot hands the LinearLayout back to code
 * that expects a ViewBinding.
 */
package views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.factory.framework.ui.RoundFrameLayout

/** Binding of activity_image_full_preview (root LinearLayout): the top bar, the grid and the bottom actions. */
class TipController(
    @JvmField val rootView: LinearLayout,
    @JvmField val back: ImageView,
    @JvmField val bottomBar: LinearLayout,
    @JvmField val delete: LinearLayout,
    @JvmField val deleteOpt: RoundFrameLayout,
    @JvmField val itemCount: TextView,
    @JvmField val itemSize: TextView,
    @JvmField val keepOpt: RoundFrameLayout,
    @JvmField val mainTitle: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val select: TextView,
    @JvmField val subTitle: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    /**
     * ViewBinding's single member: the view that callers attach or pass to setContentView, here
     * the LinearLayout given at construction.
     */
    override fun getRoot(): View = rootView
}
