/*
 * A floating view that the user can tap, close or drag around the screen, and that slides to the
 * nearer left or right side after a drag. Every touch goes through handleTouchEvent, which feeds
 * gestureDetector first and then tracks the drag with the touch fields. The shared moved flag
 * keeps a drag from also counting as a tap or a close click. ACTION_DOWN clears moved, a move past
 * the threshold sets it, and snapToEdge clears it again once the view is placed.
 */
package com.torreno.cleaner.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.binding.RowBinding
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2
import kotlin.math.abs

class YearReviewFloatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs on a single tap that was not a drag; while it is null, taps do nothing.
     */
    var onTap: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    /**
     * touchDownX/Y hold where the finger went down and are used only for the drag threshold;
     * touchX/Y hold the last seen point, for the step of each move.
     */
    @JvmField var touchDownX = 0f
    @JvmField var touchDownY = 0f
    private var touchX = 0f
    private var touchY = 0f
    @JvmField var startX = 0f
    @JvmField var startY = 0f
    @JvmField var moved = false
    /**
     * Gap kept between the view and the screen edges while dragging, and between the view and the
     * parent edges after snapping.
     */
    @JvmField val edgeMargin = l2_2.l(8)

    /**
     * The detector runs before the drag handling, so on a drag moved is still true when
     * onSingleTapUp fires and no tap is reported.
     */
    @JvmField val gestureDetector = android.view.GestureDetector(context, object : android.view.GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (!moved) onTap?.invoke()
            return true
        }
    })

    init {
        // Inflated with attachToRoot false and added by hand, which makes root the frame's only
        // child.
        val root = LayoutInflater.from(context).inflate(R.layout.view_review_floatview, this, false)
        addView(root)
        val close = ViewBindings.findChildViewById<ImageView>(root, R.id.close)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.close)}")
        RowBinding(root as LinearLayout, close)


        // Clicks on close are dropped while moved is set.
        close.setOnClickListener {
            if (!moved) {
                app.ui3.ViewClickListener(this, 0).onClick(it)
            }
        }

        // The listener is set on the frame itself, so v in handleTouchEvent is this view and a
        // drag moves the whole view.
        setOnTouchListener { v: View, event: MotionEvent ->
            handleTouchEvent(v, event)
        }
    }

    private fun handleTouchEvent(v: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                touchX = event.rawX
                touchY = event.rawY
                moved = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The step is measured from the previous event, not the down point, so each move
                // adds only its own distance.
                val dx = event.rawX - touchX
                val dy = event.rawY - touchY
                
                // The threshold is measured from the down point. Until it is passed, moves are
                // dropped, so the view starts to follow the finger only from that point.
                if (!moved && (abs(event.rawX - touchDownX) > l2_2.l(2) || abs(event.rawY - touchDownY) > l2_2.l(2))) {
                    moved = true
                }

                if (moved) {
                    // Example: screen width 1080, view width 200, margin 20 give a range of 20 to
                    // 860; v.x 100 with dx -150 gives -50, which is clamped to 20. coerceIn throws
                    // if the view is too wide for the range.
                    val newX = (v.x + dx).coerceIn(edgeMargin.toFloat(), (resources.displayMetrics.widthPixels - v.width - edgeMargin).toFloat())
                    val newY = (v.y + dy).coerceIn(edgeMargin.toFloat(), (resources.displayMetrics.heightPixels - v.height - edgeMargin).toFloat())
                    
                    // 直接更新位置，不使用动画
                    v.x = newX
                    v.y = newY
                }
                
                // Updated on every move, dragged or not, so the next step never includes distance
                // already dropped.
                touchX = event.rawX
                touchY = event.rawY
                return true
            }
            MotionEvent.ACTION_UP -> {
                // A tap without a drag leaves the view where it is.
                if (moved) snapToEdge(v)
                return true
            }
            // A cancel neither snaps the view nor clears moved; the next ACTION_DOWN clears it.
            MotionEvent.ACTION_CANCEL -> {
                return true
            }
        }
        return false
    }

    private fun snapToEdge(target: View?, animate: Boolean = true) {
        val view = target ?: this
        // Uses the parent's size rather than the display metrics used while dragging; the parent
        // must be a View, or the cast throws.
        val parentW = (view.parent as View).width
        val parentH = (view.parent as View).height
        val cx = view.x + view.width / 2f
        
        // Example: parent 1080 wide, view 200 wide at x 300 gives cx 400, which is below 540, so
        // the view goes to the left margin; at x 500, cx is 600 and it goes to 1080 - 200 -
        // margin.
        val targetX = if (cx < parentW / 2f) edgeMargin.toFloat() else (parentW - view.width - edgeMargin).toFloat()
        val targetY = view.y.coerceIn(edgeMargin.toFloat(), (parentH - view.height - edgeMargin).toFloat())
        
        if (animate) {
            view.animate().x(targetX).y(targetY).setDuration(200).start()
        } else {
            view.x = targetX
            view.y = targetY
        }

        // Cleared at once, while the 200 ms animation is still running.
        moved = false
        refreshPressed(false)
    }

    private fun refreshPressed(pressed: Boolean) {
        // Only called with false here, which puts the scale back to 1.
        scaleX = if (pressed) 1.1f else 1f
        scaleY = if (pressed) 1.1f else 1f
    }
}
