// Stand-in for hg_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class hg_2 {
    public static Object d(android.content.Context p0) { return null; }
    public static Object a(id_2 p0, hl_2 p1, android.view.View p2) { return null; }
}
