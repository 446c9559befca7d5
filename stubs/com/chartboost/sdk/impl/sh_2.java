// Stand-in for sh_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class sh_2 {
    public static Object a(sh_2 p0) { return null; }
    public static Object b(sh_2 p0) { return null; }
}
