// Stand-in for OpenImageLib's obfuscated viewer opener (j0): opens nothing here.
package com.flyjingfish.openimagelib;

import android.content.Intent;
import android.util.Pair;

public class j0 {
    /** The last intent it was asked to open. */
    public Intent lastIntent;

    /** Opens the viewer with the shared-element pair and cover key. */
    public void f(Intent intent, Pair pair, String coverKey) {
        lastIntent = intent;
    }

    public void f(Intent intent, androidx.core.util.Pair pair, String coverKey) {
        lastIntent = intent;
    }
}
