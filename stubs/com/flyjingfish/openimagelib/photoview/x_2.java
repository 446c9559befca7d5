// Stand-in for OpenImageLib's obfuscated PhotoViewAttacher (x_2): keeps its matrices and listeners.
package com.flyjingfish.openimagelib.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

public class x_2 {
    public View view;
    /** Base matrix. */
    public final Matrix o = new Matrix();
    /** Supplementary matrix. */
    public final Matrix p = new Matrix();
    public final float[] r = new float[9];
    /** Matrix-change listeners (e_2). */
    public final ArrayList t = new ArrayList();

    public x_2() {
    }

    public x_2(View view) {
        this.view = view;
    }

    /** Applies the matrices and tells the listeners. */
    public void a() {
        RectF rect = new RectF();
        if (view != null) {
            rect.set(0, 0, view.getWidth(), view.getHeight());
            view.invalidate();
        }
        o.mapRect(rect);
        for (Object listener : new ArrayList(t)) {
            ((e_2) listener).a(rect);
        }
    }
}
