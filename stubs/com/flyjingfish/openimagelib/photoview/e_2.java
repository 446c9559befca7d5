// Stand-in for OpenImageLib's obfuscated OnMatrixChangedListener (e_2).
package com.flyjingfish.openimagelib.photoview;

import android.graphics.RectF;

public interface e_2 {
    void a(RectF rect);
}
