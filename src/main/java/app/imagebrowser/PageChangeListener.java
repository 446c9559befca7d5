package app.imagebrowser;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.callbacks.CallbackAdapter;
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity;
import app.imagebrowser.FunctionReferenceInvoker;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FunctionReferenceInvoker scrollHolder;
    public final ImageBrowserActivity this$0;

    public PageChangeListener(FunctionReferenceInvoker scrollHolder, ImageBrowserActivity $receiver) {
        this.scrollHolder = scrollHolder;
        this.this$0 = $receiver;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int currentItem = this.this$0.getBinding().pager.getCurrentItem();
        // scrollHolder.third must be a CallbackAdapter and action must be a PageSettleCallback, or
        // the casts throw.
        CallbackAdapter adapter = (CallbackAdapter) this.scrollHolder.third;
        // Fix the scroll direction once, when a drag starts from idle.
        if (!(positionOffset <= 0.0f)) {
            // Only a positive offset reaches this point. A direction that is already set is kept
            // until the pager goes idle.
            if (adapter.target == PageScrollDirection.Idle) {
                // A position below the current item means the pager is moving backward; an equal
                // or greater position counts as forward.
                adapter.target = position < currentItem ? PageScrollDirection.Backward : PageScrollDirection.Forward;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // 0 is the idle state. The direction is reset first, so the settle callback and the next
        // drag both see Idle.
        if (state == 0) {
            FunctionReferenceInvoker thirdVar = this.scrollHolder;
            ((CallbackAdapter) thirdVar.third).target = PageScrollDirection.Idle;
            ((PageSettleCallback) thirdVar.action).invoke();
        }
    }
}
