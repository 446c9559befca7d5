// Stand-in for OpenImageLib's obfuscated layout listener (a0_2): applies the mask once laid out.
package com.flyjingfish.openimagelib.photoview;

import android.view.ViewTreeObserver;

public class a0_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final f0_2 owner;

    public a0_2(f0_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.a.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        owner.k = true;
        owner.a();
    }
}
