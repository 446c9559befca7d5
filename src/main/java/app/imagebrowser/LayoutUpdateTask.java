/*
 * Runnable that performs one of four steps on a LegacySwipeableLayout, chosen by kind. Kind 0
 * resets the swipe state. Kinds 1 and 2 notify the layout's listener of show or hide and then call
 * resetAfterDelay. Any other kind clears the rotation and x offset of twoImageView.
 */
package app.imagebrowser;

import com.torreno.cleaner.common.widget.TwoImageView;
import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout;

public final class LayoutUpdateTask implements Runnable {
    public final int kind;
    public final LegacySwipeableLayout layout;

    public LayoutUpdateTask(LegacySwipeableLayout layout, int i) {
        this.kind = i;
        this.layout = layout;
    }

    @Override
    public final void run() {
        LegacySwipeableLayout layout = this.layout;
        switch (kind) {
            case 0:
                int i = LegacySwipeableLayout.DEFAULT_STYLE;
                layout.resetSwipeState();
                return;
            case 1: {
                // The layout may have no listener; resetAfterDelay still runs without one.
                VisibilityListener listener = layout.swipeListener;
                if (listener != null) {
                    listener.onShow();
                }
                layout.resetAfterDelay();
                break;
            }
            case 2: {
                VisibilityListener listener2 = layout.swipeListener;
                if (listener2 != null) {
                    listener2.onHide();
                }
                layout.resetAfterDelay();
                break;
            }
            // Any kind other than 0, 1 and 2 lands here and puts twoImageView back at rotation 0
            // and x 0.
            default:
                ((TwoImageView) layout.binding.twoImageView).setRotation(0.0f);
                ((TwoImageView) layout.binding.twoImageView).setX(0.0f);
                break;
        }

    }
}
