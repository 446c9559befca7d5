// Stand-in for o1_2 from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal;

public class o1_2 {
    public static boolean a(com.vungle.ads.internal.o1_2 p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
}
