package app.ui.gallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.bidmachine.l2_2

/**
 * The year card pager's page gap (R8 kept it under this name): each page is inset by 8dp on both
 * sides, so with PagerPaddingListener's 32dp side padding the neighbouring cards peek in, 16dp apart.
 */
class AdListenerHolder : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = l2_2.l(8)
        outRect.left = gap
        outRect.right = gap
    }
}
