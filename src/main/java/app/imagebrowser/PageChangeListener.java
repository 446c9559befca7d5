/*
 * Tracks the direction of the current ViewPager2 drag in the shared direction MotionState. When
 * scrolling settles, it resets that state to Idle and runs the scrollHolder callback.
 */
package app.imagebrowser;

import androidx.viewpager2.widget.ViewPager2;

import app.motion.MotionState;
import imagebrowser.PageScrollDirection;
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity;
import app.imagebrowser.FunctionReferenceInvoker;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FunctionReferenceInvoker scrollHolder;
    /** The scroll direction the carousel transform reads. */
    public final MotionState direction;
    public final ImageBrowserActivity this$0;

    public PageChangeListener(FunctionReferenceInvoker scrollHolder, MotionState direction, ImageBrowserActivity $receiver) {
        this.scrollHolder = scrollHolder;
        this.direction = direction;
        this.this$0 = $receiver;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int currentItem = this.this$0.getBinding().getViewPager().getCurrentItem();
        MotionState adapter = this.direction;
        // Fix the scroll direction once, when a drag starts from idle.
        if (!(positionOffset <= 0.0f)) {
            if (adapter.getValue() == PageScrollDirection.Idle) {
                // ViewPager2 passes the first visible page as position. From page 3, dragging back
                // gives position 2, which is below 3, so Backward; dragging forward gives position
                // 3, so Forward.
                adapter.setValue(position < currentItem ? PageScrollDirection.Backward : PageScrollDirection.Forward);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // State 0 is ViewPager2's idle state. Direction is reset before the callback runs, so the
        // callback already sees Idle and the next drag can set a fresh direction.
        if (state == 0) {
            this.direction.setValue(PageScrollDirection.Idle);
            this.scrollHolder.invoke();
        }
    }
}
