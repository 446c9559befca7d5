/*
 * Stores the Me tab's views already resolved by the caller. The constructor does no lookup, so a
 * wrong or missing view shows up only where the caller builds this binding.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of fragment_me that the Me tab keeps (hand-written view binding). */
class MeFragmentBinding(
    private val root: LinearLayout,
    @JvmField val membershipArrow: ImageView,
    @JvmField val membershipCard: LinearLayout,
    @JvmField val membershipSubtitle: TextView,
    @JvmField val membershipTitle: TextView,
    @JvmField val otherApps: LinearLayout,
    @JvmField val photoStyle: LinearLayout,
    @JvmField val privacy: TextView,
    @JvmField val rateUS: LinearLayout,
    @JvmField val recalculate: LinearLayout,
    @JvmField val settings: LinearLayout,
    @JvmField val support: LinearLayout,
    @JvmField val term: TextView,
    @JvmField val versionInfo: TextView,
) : ViewBinding {
    /**
     * Returns the LinearLayout root, which is private so callers reach it only through this
     * method.
     */
    override fun getRoot(): View = root
}
