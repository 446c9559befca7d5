/*
 * Transition-end callback that records its key in the static WaterfallSession.transitionKeys,
 * where LifecycleCleanupObserver2 removes it on destroy. Mode 0 then calls controller.refresh();
 * any other mode sets controller.ready to true.
 */
package app.imageviewer;

import android.transition.Transition;

import com.flyjingfish.openimagelib.photoview.w_2;

public final class TransitionEndListener extends w_2 {
    public final int mode;
    public final WaterfallSession controller;
    public final String key;

    public TransitionEndListener(WaterfallSession waterfallSession, String str, int i) {
        super(1);
        this.mode = i;
        this.controller = waterfallSession;
        this.key = str;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // In both modes the key is added before the session is touched.
        switch (this.mode) {
            case 0:
                WaterfallSession.transitionKeys.add(this.key);
                this.controller.refresh();
                return;
            default:
                WaterfallSession.transitionKeys.add(this.key);
                this.controller.ready = true;
                return;
        }
    }
}
