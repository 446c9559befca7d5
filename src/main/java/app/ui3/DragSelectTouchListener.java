/*
 * Lets a finger dragged across a RecyclerView select or deselect a run of items and reports each
 * change to a SelectionListener. While dragging is true, onInterceptTouchEvent claims the gesture
 * if the adapter has items. Each move then calls updateSelection, and near the top or bottom edge
 * it starts the shared AutoScrollRunnable, which scrolls and calls updateSelection again. Up or
 * cancel puts the positions and touch point back to -1 and stops scrolling.
 */
package app.ui3;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    public final AutoScrollRunnable autoScroller;
    public boolean dragging;
    public final int edgeSize;
    public final SelectionListener listener;
    /**
     * anchorPosition, lastPosition, lastX and lastY use -1 to mean no drag in progress.
     */
    public int anchorPosition = -1;
    /**
     * True when the first touched item was already selected, so that drag clears items instead of
     * adding them.
     */
    public boolean selectMode = false;
    public int lastPosition = -1;
    public float lastX = -1.0F;
    public float lastY = -1.0F;
    public final RecyclerView recyclerView;

    public DragSelectTouchListener(RecyclerView recyclerView, SelectionListener listener) {
        this.dragging = false;
        this.autoScroller = new AutoScrollRunnable(this);
        RecyclerView recyclerView2 = recyclerView;
        this.recyclerView = recyclerView2;
        this.listener = listener;
        // This is 100 dp in pixels: at densityDpi 480, 480/160*100 + 0.5 = 300.5, which truncates
        // to 300.
        this.edgeSize = (int)((float)recyclerView2.getResources().getConfiguration().densityDpi / 160.0F * 100.0F + 0.5F);
    }

    public final void updateSelection(float x, float y) {
        this.lastX = x;
        this.lastY = y;
        RecyclerView recyclerView = this.recyclerView;
        View child = recyclerView.findChildViewUnder(x, y);
        int position = child == null ? -1 : recyclerView.getChildAdapterPosition(child);
        // A point over no child, a child with no adapter position (-1), or a repeat move over the
        // same item changes nothing.
        if (position == -1 || lastPosition == position) {
            return;
        }
        if (lastPosition == -1) {  // first select
            this.autoScroller.reset();
            // The first item fixes the anchor and the mode, then that item's state is flipped.
            anchorPosition = position;
            lastPosition = position;
            this.selectMode = listener.isSelected(position);
            this.listener.selectRange(position, position, !this.selectMode);
            return;
        } else if (selectMode) {
            // In clear mode only the span between the previous and the current position is
            // deselected, passed low to high.
            if (lastPosition > position) {
                this.listener.selectRange(position, lastPosition, false);
            } else {
                this.listener.selectRange(lastPosition, position, false);
            }
        } else {
            // The selection is the inclusive range from anchor to position, and only the
            // difference from the old range is sent. With anchor 5, last 8 and now 3, the new
            // range is 3..5 and the old is 5..8, so 6..8 is deselected and 3..4 is selected.
            int newLower = Math.min(position, anchorPosition);
            int newUpper = Math.max(position, anchorPosition);
            int oldLower = Math.min(lastPosition, anchorPosition);
            int oldUpper = Math.max(lastPosition, anchorPosition);
            int toDeselectLower = Math.min(newLower, oldLower);
            int toDeselectUpper = Math.max(newUpper, oldUpper);
            if (toDeselectLower < newLower) {
                this.listener.selectRange(toDeselectLower, newLower - 1, false);
            }
            if (toDeselectUpper > newUpper) {
                this.listener.selectRange(newUpper + 1, toDeselectUpper, false);
            }
            if (newLower < oldLower) {
                this.listener.selectRange(newLower, oldLower - 1, true);
            }
            if (newUpper > oldUpper) {
                this.listener.selectRange(oldUpper + 1, newUpper, true);
            }
        }
        lastPosition = position;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        RecyclerView.Adapter adapter;
        if (!this.dragging) {
            return false;
        }
        return (adapter = rv.getAdapter()) != null && adapter.getItemCount() != 0;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getAction();
        AutoScrollRunnable autoScroller = this.autoScroller;
        // Action 2 is ACTION_MOVE; 1 and 3 are ACTION_UP and ACTION_CANCEL.
        if (action == 2) {
            if (this.edgeSize > -1) {
                float y = e.getY();
                DragSelectTouchListener owner = autoScroller.owner;
                int top = owner.edgeSize;
                int bottom = owner.recyclerView.getMeasuredHeight() - owner.edgeSize;
                if (y <= (float)top) {
                    autoScroller.scrollingDown = false;
                    if (!autoScroller.scrollingUp) {
                        autoScroller.scrollingUp = true;
                        // Removing the runnable before posting it keeps a single pending copy.
                        owner.recyclerView.removeCallbacks(autoScroller);
                        owner.recyclerView.postOnAnimation(autoScroller);
                    }
                    // Speed is the signed distance past the edge divided by 3. With edgeSize 300,
                    // y 150 gives (150 - 300)/3 = -50 pixels per tick, which scrolls up.
                    autoScroller.scrollSpeed = (int)((y - (float)top) / 3.0f);
                } else if (y >= (float)bottom) {
                    autoScroller.scrollingUp = false;
                    if (!autoScroller.scrollingDown) {
                        autoScroller.scrollingDown = true;
                        owner.recyclerView.removeCallbacks(autoScroller);
                        owner.recyclerView.postOnAnimation(autoScroller);
                    }
                    autoScroller.scrollSpeed = (int)((y - (float)bottom) / 3.0f);
                } else {
                    if (autoScroller.scrollingUp || autoScroller.scrollingDown) {
                        autoScroller.reset();
                    }
                }
            }
            this.updateSelection(e.getX(), e.getY());
        } else if (action == 1 || action == 3) {
            // With dragging false, later gestures are not intercepted until dragging is set again.
            this.dragging = false;
            this.lastPosition = -1;
            this.anchorPosition = -1;
            this.lastX = -1.0f;
            this.lastY = -1.0f;
            autoScroller.reset();
        }
    }
}
