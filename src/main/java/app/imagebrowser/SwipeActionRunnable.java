/*
 * Holds a SwipeableLayout and an action code, so a swipe step can run later as a Runnable. run
 * resets the layout's media transform and may also tell the layout's imageDragListener about a
 * release or a committed delete.
 */
package app.imagebrowser;

import com.torreno.cleaner.imageview.browser.SwipeableLayout;

// Runs one of the layout's deferred actions, chosen by the action code.
public final class SwipeActionRunnable implements Runnable {

    public final int      action;
    public final SwipeableLayout mLayout;

    public SwipeActionRunnable(SwipeableLayout layout, int i) {
        this.action = i;
        this.mLayout = layout;
    }

    @Override
    public final void run() {
        SwipeableLayout listener = this.mLayout;
        switch (this.action) {
            // Code 0 only resets the transform and calls no listener.
            case 0:
                listener.resetMediaTransform();
                break;
            // Code 1 resets first and then reports the release. If the listener is null, the
            // notice is skipped.
            case 1:
                listener.resetMediaTransform();
                SwipeListener imageDragListener = listener.imageDragListener;
                if (imageDragListener != null) {
                    imageDragListener.onRelease();
                    break;
                }
                break;
            // Any other code commits a delete. The listener is told while deleteRequested is still
            // true, then the flag is cleared and the transform is reset.
            default:
                SwipeListener imageDragListener2 = listener.imageDragListener;
                if (imageDragListener2 != null) {
                    imageDragListener2.onDeleteCommitted();
                }
                listener.deleteRequested = false;
                listener.resetMediaTransform();
                break;
        }
    }
}
