// Stand-in for OpenImageLib's obfuscated transition listener adapter (w_2): every callback does nothing.
package com.flyjingfish.openimagelib.photoview;

import android.transition.Transition;

/**
 * Every TransitionListener callback here is empty, and kind is only stored.
 */
public abstract class w_2 implements Transition.TransitionListener {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
