/*
 * Attach-state listener for a WaterfallSession whose behavior depends on mode. Mode 0 looks up the
 * enclosing ViewPager2 on each attach where the cached pager is missing or detached, and registers
 * a page callback on it. Any other mode is a one-shot listener on session.layout: it removes
 * itself on the first attach or detach, and marks the session ready only on attach.
 */
package app.imageviewer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.atemd.doggy.cleaner.R;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final WaterfallSession owner;

    public AttachStateListener(WaterfallSession waterfallSession, int i) {
        this.mode = i;
        this.owner = waterfallSession;
    }

    private void attachView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                WaterfallSession session = owner;
                View viewPager = session.viewPager;
                // The lookup result is stored even when null, so a later attach retries the
                // search.
                if (viewPager == null || !viewPager.isAttachedToWindow()) {
                    ViewPager2 vp = WaterfallSession.findViewPager(view);
                    session.viewPager = vp;
                    if (vp != null) {
                        // Register the page callback only once per ViewPager2
                        Boolean flag = (Boolean) vp.getTag(R.id.open_image_viewPager2_userInput);
                        // The tag lives on the pager, not the session, so several sessions sharing
                        // one pager register a single SessionHolder.
                        if (flag == null || !flag) {
                            ViewPager2 pager = session.viewPager;
                            SessionHolder holder = new SessionHolder();
                            // The holder keeps only a weak reference to the pager.
                            holder.viewPagerRef = new WeakReference<>(pager);
                            pager.registerOnPageChangeCallback(holder);
                            session.viewPager.setTag(R.id.open_image_viewPager2_userInput, Boolean.TRUE);
                        }
                    }
                }
                break;
            default:
                WaterfallSession waterfallSession = this.owner;
                waterfallSession.layout.removeOnAttachStateChangeListener(this);
                waterfallSession.ready = true;
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                break;
            default:
                WaterfallSession waterfallSession = this.owner;
                waterfallSession.layout.removeOnAttachStateChangeListener(this);
                break;
        }
    }
}
