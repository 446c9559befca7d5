// Stand-in for l0 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class l0 {
    public static Object b(l0 p0) { return null; }
    public static Object h(l0 p0) { return null; }
    public static Object g(l0 p0) { return null; }
    public static Object d(l0 p0) { return null; }
    public static Object l(l0 p0) { return null; }
    public static Object a(l0 p0) { return null; }
    public static Object e(l0 p0) { return null; }
    public static Object j(l0 p0) { return null; }
    public static Object f(l0 p0) { return null; }
    public static Object c(l0 p0) { return null; }
    public static Object k(l0 p0) { return null; }
    public static Object i(l0 p0) { return null; }
    public static Object s() { return null; }
    public static Object t() { return null; }
    public static Object u() { return null; }
}
