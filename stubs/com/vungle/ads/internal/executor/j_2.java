// Stand-in for j_2 from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal.executor;

public class j_2 {
    public static Object c(com.vungle.ads.internal.executor.j_2 p0) { return null; }
    public static Object a(com.vungle.ads.internal.executor.j_2 p0) { return null; }
    public static Object b(com.vungle.ads.internal.executor.j_2 p0) { return null; }
}
