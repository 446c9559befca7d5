/*
 * Adds drag-to-select and tap-to-toggle selection to a grid list whose items contain a view with
 * id select, while other taps are reported as item clicks. onInterceptTouchEvent records the down
 * point and whether it landed on an item's select icon, and takes over the gesture once the finger
 * moves past touch slop from that icon. onTouchEvent then turns the pressed position and the item
 * under the finger into a rectangle of grid cells. Per-gesture flags are cleared on each
 * ACTION_DOWN, while the selection set persists across gestures and every change is reported
 * through onSelectionChanged as a copy.
 */
package com.torreno.cleaner.common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.atemd.doggy.cleaner.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SelectionRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Adapter positions currently selected; a drag replaces the whole set, and a tap on the icon
     * toggles one entry.
     */
    private val selectedPositions = mutableSetOf<Int>()
    /**
     * Once set, onTouchEvent passes every remaining event of the gesture to RecyclerView, so the
     * list scrolls instead of selecting.
     */
    private var verticalScroll = false
    private var dragSelecting = false
    private var selectHandlePressed = false
    private var touchSlop = 0

    /**
     * Position whose select icon received the down event, or NO_POSITION; it is the fixed corner
     * of the drag rectangle.
     */
    private var pressedPosition = NO_POSITION
    /**
     * Lets the rectangle be recomputed only when the finger enters a different item.
     */
    private var lastDragPosition = NO_POSITION

    private var downX = 0f
    private var downY = 0f

    /**
     * Gets a copy of the selection, so a listener cannot change the internal set.
     */
    var onSelectionChanged: ((Set<Int>)->Unit)? = null
    var onItemClick: ((Int)->Unit)? = null

    init {
        // Pixels a finger may travel before the gesture counts as a move, used both to start a
        // drag and to tell a tap from a swipe.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                verticalScroll = false
                dragSelecting = false
                selectHandlePressed = false
                pressedPosition = NO_POSITION
                lastDragPosition = NO_POSITION

                // 判断是否按在了选择按钮上
                val childView = findChildViewUnder(e.x, e.y)
                if (childView != null) {
                    val pos = getChildAdapterPosition(childView)
                    if (pos != NO_POSITION) {
                        // 判断是否按下了 select 按钮
                        val selectIcon: ImageView? = childView.findViewById(R.id.select)
                        // Items without an R.id.select view get null here and act as plain
                        // clickable items.
                        if (selectIcon != null && isViewTouched(childView, selectIcon, e.x, e.y)) {
                            selectHandlePressed = true
                            pressedPosition = pos
                        }
                    }
                }
                // Returning false lets the down event reach the touched child.
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                // Either axis may pass the slop; for example, with slop 8, a move of dx 5 and dy
                // 12 passes and counts as vertical.
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // 如果是从选择按钮按下开始拖，启动拖动多选
                    if (selectHandlePressed) {
                        dragSelecting = true
                        // Returning true takes the rest of the gesture from the child, which gets
                        // ACTION_CANCEL, and later events arrive in onTouchEvent.
                        return true
                    }
                    // 否则若是垂直滑动，优先滚动列表
                    if (abs(dy) > abs(dx)) {
                        verticalScroll = true
                    }
                }
            }
        }
        return false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (verticalScroll) {
            return super.onTouchEvent(e)
        }
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                if (dragSelecting) {
                    val childView = findChildViewUnder(e.x, e.y)
                    if (childView != null) {
                        val pos = getChildAdapterPosition(childView)
                        if (pos != NO_POSITION && pos != lastDragPosition) {
                            lastDragPosition = pos
                            if (pressedPosition != NO_POSITION && pos != NO_POSITION) {
                                val lm = layoutManager
                                // Only a GridLayoutManager gets a rectangle; with any other layout
                                // manager the move is consumed but the selection is left
                                // unchanged.
                                if (lm is GridLayoutManager) {
                                    val spanCount = lm.spanCount
                                    // Row and column come from position divided by span count,
                                    // which treats every item as one span wide. With spanCount 3,
                                    // pressed 1 (row 0, col 1) and current 6 (row 2, col 0) give
                                    // rows 0 to 2 and columns 0 to 1, selecting 0, 1, 3, 4, 6 and
                                    // 7.
                                    val startPos = pressedPosition
                                    val endPos = pos
                                    // 取左上右下的最小最大坐标区间
                                    val startRow = startPos / spanCount
                                    val startCol = startPos % spanCount
                                    val endRow = endPos / spanCount
                                    val endCol = endPos % spanCount
                                    var minRow = min(startRow, endRow)
                                    var maxRow = max(startRow, endRow)
                                    var minCol = min(startCol, endCol)
                                    var maxCol = max(startCol, endCol)
                                    val selectedNow = mutableSetOf<Int>()
                                    for (row in minRow..maxRow) {
                                        for (col in minCol..maxCol) {
                                            val i = row * spanCount + col
                                            // Cells past the last item in a short final row are
                                            // skipped.
                                            if (i >= 0 && i < adapter!!.itemCount) {
                                                selectedNow.add(i)
                                            }
                                        }
                                    }
                                    // 只需更新一次，避免回调多次
                                    if (selectedNow != selectedPositions) {
                                        selectedPositions.clear()
                                        selectedPositions.addAll(selectedNow)
                                        onSelectionChanged?.invoke(selectedPositions.toSet())
                                        // 刷新当前可见区域的checkbox
                                        val firstVisible = lm.findFirstVisibleItemPosition()
                                        val lastVisible = lm.findLastVisibleItemPosition()
                                        // Only items between the first and last visible positions
                                        // are notified here.
                                        for (idx in firstVisible..lastVisible) {
                                            adapter?.notifyItemChanged(idx)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Drag moves are consumed even between items or outside the grid, so the list
                    // does not scroll during a drag.
                    return true
                }
                return super.onTouchEvent(e)
            }

            MotionEvent.ACTION_UP -> {
                if (dragSelecting) {
                    dragSelecting = false
                    // Reports the final set once more when the finger lifts, even if the last move
                    // already sent it.
                    onSelectionChanged?.invoke(selectedPositions.toSet())
                } else if (selectHandlePressed && pressedPosition != NO_POSITION) {
                    // 单击切换选择
                    if (selectedPositions.contains(pressedPosition)) {
                        selectedPositions.remove(pressedPosition)
                    } else {
                        selectedPositions.add(pressedPosition)
                    }
                    // A press on the icon that never passed touch slop toggles that one position,
                    // rebinds it and returns without RecyclerView's own handling.
                    adapter?.notifyItemChanged(pressedPosition)
                    onSelectionChanged?.invoke(selectedPositions.toSet())
                    return true
                } else {
                    // 普通点击，回调条目点击
                    val moved = abs(e.x - downX) > touchSlop || abs(e.y - downY) > touchSlop
                    // moved compares only the down and up points, so a finger that wanders and
                    // comes back still clicks; super then finishes RecyclerView's own scroll
                    // handling.
                    super.onTouchEvent(e)
                    // The clicked item is the one under the down point, not where the finger
                    // lifted.
                    val childView = findChildViewUnder(downX, downY)
                    if (childView != null && !moved) {
                        val pos = getChildAdapterPosition(childView)
                        if (pos != NO_POSITION) {
                            onItemClick?.invoke(pos)
                        }
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // Only the drag flag is cleared; the selection built so far stays and no final
                // callback is sent.
                dragSelecting = false
            }

            else -> return super.onTouchEvent(e)
        }
        return true
    }

    /**
     * Moves the touch point into the item's own coordinates by removing the item's position and
     * translation and adding its scroll, then tests the icon's hit rectangle, which getHitRect
     * gives in its parent's coordinates, so the icon must be a direct child of the item. Example:
     * an item at left 100, top 200 with no translation or scroll turns a touch at (130, 215) into
     * (30, 15).
     */
    private fun isViewTouched(parent: View, view: View, x: Float, y: Float): Boolean {
        val rect = Rect()
        view.getHitRect(rect)
        val left = (x - parent.left - parent.translationX + parent.scrollX).toInt()
        val top = (y - parent.top - parent.translationY + parent.scrollY).toInt()
        return rect.contains(left, top)
    }

}
