// Stand-in for OpenImageLib's obfuscated image-size loader (photoview.c): posts results on its handler.
package com.flyjingfish.openimagelib.photoview;

import android.os.Handler;
import android.os.Looper;

public class c {
    public final Handler c = new Handler(Looper.getMainLooper());
}
