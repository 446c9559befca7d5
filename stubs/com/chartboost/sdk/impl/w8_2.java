// Stand-in for w8_2 from Chartboost SDK internals (an ad view): members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class w8_2 extends android.widget.FrameLayout {
    public w8_2(android.content.Context context) { super(context); }
    /** Click on the ad view: no ad here, nothing to open. */
    public static void a(w8_2 view, android.view.View clicked) { }
    public static Object b(android.content.Context p0) { return null; }
    public static java.lang.Object a(com.chartboost.sdk.impl.da_2 p0, android.content.Context p1, com.chartboost.sdk.impl.t5_2 p2, com.chartboost.sdk.impl.h7_2 p3) { return null; }
}
