// Stand-in for OpenImageLib's obfuscated view holder (e0_2): the view its runnables act on. R8 also merged
// an app global-layout listener into this name (YearCardActivity's e0_2(viewPager, 4)): it runs once.
package com.flyjingfish.openimagelib.photoview;

import android.view.View;
import android.view.ViewTreeObserver;

public class e0_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public View c;
    public int kind;

    public e0_2(View view) {
        this.c = view;
    }

    public e0_2(View view, int kind) {
        this.c = view;
        this.kind = kind;
    }

    /** Removes itself after the first layout pass; the year cards need nothing more here. */
    @Override
    public void onGlobalLayout() {
        c.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
