// Stand-in for r_2 from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal.presenter;

public class r_2 {
    public static Object c(com.vungle.ads.internal.presenter.r_2 p0) { return null; }
    public static Object e(com.vungle.ads.internal.presenter.r_2 p0) { return null; }
    public static Object d(com.vungle.ads.internal.presenter.r_2 p0) { return null; }
}
