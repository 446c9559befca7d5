// Stand-in for Google Cast's obfuscated feature-highlight animator listener (e_2): does nothing at the end.
package com.google.android.gms.cast.framework.internal.featurehighlight;

import android.animation.AnimatorListenerAdapter;

public class e_2 extends AnimatorListenerAdapter {
    public final Object first;
    public final Object second;
    public final int kind;

    public e_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
