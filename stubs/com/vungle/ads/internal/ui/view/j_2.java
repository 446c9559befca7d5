// Stand-in for j_2 from Vungle SDK internals: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal.ui.view;

public class j_2 {
    public static boolean a(j_2 p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
}
