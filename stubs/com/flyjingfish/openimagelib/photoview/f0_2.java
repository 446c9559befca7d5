// Stand-in for OpenImageLib's obfuscated image mask helper (f0_2): keeps the mask state it is given.
package com.flyjingfish.openimagelib.photoview;

import android.graphics.RectF;
import android.view.View;

public class f0_2 {
    /** The view. */
    public View a;
    public int[] g;
    public boolean h;
    public int i;
    public RectF j;
    /** Laid out. */
    public boolean k;

    public f0_2(View view) {
        this.a = view;
    }

    /** Applies the mask state. */
    public void a() {
        if (a != null) {
            a.invalidate();
        }
    }

    /** Applies the display rect. */
    public void c() {
        if (a != null) {
            a.invalidate();
        }
    }
}
