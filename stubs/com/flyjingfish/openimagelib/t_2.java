// Stand-in for OpenImageLib's obfuscated shared cache (t_2): cover drawables by key.
package com.flyjingfish.openimagelib;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

public class t_2 {
    private static final t_2 INSTANCE = new t_2();

    /** Cover drawables by key. */
    public final HashMap<String, Drawable> d = new HashMap<>();

    public static t_2 b() {
        return INSTANCE;
    }
}
