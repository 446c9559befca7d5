// Stand-in for OpenImageLib's TouchCloseLayout: a plain frame with its drag-to-close helper.
package com.flyjingfish.openimagelib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TouchCloseLayout extends FrameLayout {
    public final Helper h = new Helper();

    public TouchCloseLayout(Context context) {
        super(context);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drag-to-close state. */
    public class Helper {
        public float scale = 1f;

        /** Sets the scale. */
        public void e(float value) {
            scale = value;
            setScaleX(value);
            setScaleY(value);
        }

        /** Ends the drag. */
        public void f() {
        }
    }
}
