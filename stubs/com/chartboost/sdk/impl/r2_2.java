// Stand-in for r2_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class r2_2 {
    public static boolean a(ah_2 p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
}
