// Stand-in for kl_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class kl_2 {
    public static boolean a(android.view.GestureDetector p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
    public static Object a(kl_2 p0, kotlin.jvm.functions.Function0<?> p1, android.view.View p2) { return null; }
}
