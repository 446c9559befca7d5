/*
 * Scrolls the owner's RecyclerView by scrollSpeed pixels and reposts itself every 25 ms until
 * reset() removes it. After each step it calls the owner's updateSelection at the last touch
 * point, so items that move under a still finger are updated.
 */
package app.ui3;

public final class AutoScrollRunnable implements Runnable {
    public final DragSelectTouchListener owner;
    public boolean scrollingDown;
    public boolean scrollingUp;
    public int scrollSpeed;

    public AutoScrollRunnable(DragSelectTouchListener owner) {
        this.owner = owner;
        this.scrollingUp = false;
        this.scrollingDown = false;
        this.scrollSpeed = 0;
    }

    public final void reset() {
        this.owner.recyclerView.removeCallbacks(this);
        this.scrollingUp = false;
        this.scrollingDown = false;
        this.scrollSpeed = 0;
    }

    @Override
    public final void run() {
        DragSelectTouchListener owner = this.owner;
        owner.recyclerView.scrollBy(0, this.scrollSpeed);
        owner.recyclerView.postDelayed(this, 25L);
        float x = owner.lastX;
        // -1 is the owner's marker for no recorded touch point, so no selection update happens
        // before the first move.
        if (x != -1.0f) {
            float y = owner.lastY;
            if (y != -1.0f) {
                owner.updateSelection(x, y);
            }
        }
    }
}
