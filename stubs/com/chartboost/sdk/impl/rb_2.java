// Stand-in for rb_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

/**
 * Every method here ignores its argument and returns null, whatever type the caller expects.
 */
public class rb_2 {
    public static Object a(pb p0) { return null; }
    public static Object j(ob_2 p0) { return null; }
    public static Object k(ob_2 p0) { return null; }
    public static Object l(ob_2 p0) { return null; }
    public static Object m(ob_2 p0) { return null; }
    public static Object n(ob_2 p0) { return null; }
    public static Object o(ob_2 p0) { return null; }
    public static Object b(ob_2 p0) { return null; }
    public static Object a(ob_2 p0) { return null; }
    public static Object c(ob_2 p0) { return null; }
    public static Object d(ob_2 p0) { return null; }
    public static Object e(ob_2 p0) { return null; }
    public static Object f(ob_2 p0) { return null; }
    public static Object g(ob_2 p0) { return null; }
    public static Object h(ob_2 p0) { return null; }
    public static Object i(ob_2 p0) { return null; }
}
