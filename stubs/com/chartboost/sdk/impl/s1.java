// Stand-in for s1 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class s1 {
    public static Object R() { return null; }
    public static Object x() { return null; }
    public static Object S() { return null; }
    public static Object y() { return null; }
    public static Object a(s1 p0, android.content.Context p1, android.view.SurfaceView p2, g1_2 p3, oi_2 p4, k8_2 p5) { return null; }
    public static Object b(s1 p0, android.content.Context p1, android.view.SurfaceView p2, g1_2 p3, oi_2 p4, k8_2 p5) { return null; }
    public static Object a(ye_2 p0) { return null; }
}
