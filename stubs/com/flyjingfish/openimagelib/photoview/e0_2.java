// Stand-in for OpenImageLib's obfuscated view holder (e0_2): the view its runnables act on.
package com.flyjingfish.openimagelib.photoview;

import android.view.View;

public class e0_2 {
    public View c;

    public e0_2(View view) {
        this.c = view;
    }
}
