// Stand-in for m_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class m_2 {
    public static Object a(m_2 p0, android.view.View p1) { return null; }
    public static Object b(m_2 p0, android.view.View p1) { return null; }
    public static java.lang.Object a(com.chartboost.sdk.impl.m_2 p0, android.view.View p1, float p2, float p3) { return null; }
}
