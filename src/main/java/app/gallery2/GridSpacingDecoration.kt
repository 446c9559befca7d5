/*
 * Adds gaps between grid cells, leaving no gap on the outer side of the first and last columns or
 * below the last row.
 */
package app.gallery2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

//grid布局间距
class GridSpacingDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val spanCount = layoutManager.spanCount
        // The column comes from the position alone, so it lines up only when each item takes one
        // span. Example with spanCount 3, spacing 8 and 7 items: lastRow is 2, position 4 gets
        // 4/4/8 and position 6 gets left 0, right 4, bottom 0.
        val column = position % spanCount
        val halfSpacing = spacing / 2
        // Falls back to the adapter count when the state reports none, and to 0 when there is no
        // adapter.
        val itemCount = state.itemCount.takeIf { it > 0 } ?: parent.adapter?.itemCount ?: 0
        val lastRow = if (itemCount == 0) 0 else (itemCount - 1) / spanCount
        val row = position / spanCount

        outRect.left = halfSpacing
        outRect.right = halfSpacing
        outRect.bottom = spacing

        if (column == 0) {
            outRect.left = 0
        }
        if (column == spanCount - 1) {
            outRect.right = 0
        }
        if (row == lastRow) {
            outRect.bottom = 0
        }
    }
}
