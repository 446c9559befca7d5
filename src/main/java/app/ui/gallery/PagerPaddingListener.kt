/*
 * On the pager's first global layout, pads its inner RecyclerView on both sides, lets pages draw
 * into that padding and adds an AdListenerHolder decoration.
 */
package app.ui.gallery

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.bidmachine.l2_2

class PagerPaddingListener(private val pager: ViewPager2) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first makes this run once; otherwise each later layout would add another
        // decoration.
        pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val rv = pager.getChildAt(0) as RecyclerView
        val pad = l2_2.l(32)
        rv.setPadding(pad, 0, pad, 0)
        rv.clipToPadding = false
        rv.addItemDecoration(AdListenerHolder())
    }
}
