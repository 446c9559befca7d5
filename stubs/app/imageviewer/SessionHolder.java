// Stand-in for OpenImageLib's obfuscated ViewPager2 page callback (renamed app.imageviewer.SessionHolder,
// not served): it records whether the user is dragging the pager.
package app.imageviewer;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

public class SessionHolder extends ViewPager2.OnPageChangeCallback {
    public WeakReference<ViewPager2> viewPagerRef;
    /** True while the user drags the pager. */
    public boolean userInput;

    @Override
    public void onPageScrollStateChanged(int state) {
        userInput = state == ViewPager2.SCROLL_STATE_DRAGGING;
    }
}
