// Stand-in for zh_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class zh_2 {
    public static Object a(zh_2 p0) { return null; }
    public static Object b(zh_2 p0) { return null; }
    public static Object c(zh_2 p0) { return null; }
    public static Object a(lazy.LazyValue p0) { return null; }
    public static Object b(lazy.LazyValue p0) { return null; }
    public static Object c(lazy.LazyValue p0) { return null; }
    public static Object a(lazy.LazyValue p0, zh_2 p1) { return null; }
    public static Object b(lazy.LazyValue p0, zh_2 p1) { return null; }
    public static Object a(pj.j_2 p0, zh_2 p1, pj.j_2 p2) { return null; }
}
