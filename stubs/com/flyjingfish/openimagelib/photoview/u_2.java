// Stand-in for OpenImageLib's obfuscated fling runnable (u_2): scrolls nothing here.
package com.flyjingfish.openimagelib.photoview;

import android.content.Context;
import android.widget.OverScroller;

public class u_2 implements Runnable {
    public final Object owner;
    public final OverScroller c;
    public int d;
    public int e;

    public u_2(Object owner, Context context) {
        this.owner = owner;
        this.c = new OverScroller(context);
    }

    @Override
    public void run() {
        c.abortAnimation();
    }
}
