// Stand-in for id_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class id_2 {
    public static Object l(id_2 p0) { return null; }
    public static Object k(id_2 p0) { return null; }
    public static Object o(id_2 p0) { return null; }
    public static Object n(id_2 p0) { return null; }
    public static Object m(id_2 p0) { return null; }
    public static Object f(id_2 p0) { return null; }
    public static Object a(id_2 p0) { return null; }
    public static Object c(id_2 p0) { return null; }
    public static Object j(id_2 p0) { return null; }
    public static Object i(id_2 p0) { return null; }
    public static Object h(id_2 p0) { return null; }
    public static Object g(id_2 p0) { return null; }
    public static Object e(id_2 p0) { return null; }
    public static Object d(id_2 p0) { return null; }
    public static Object b(id_2 p0) { return null; }
    public static Object p(id_2 p0) { return null; }
    public static Object k(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object j(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object a(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object i(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object h(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object g(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object f(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object e(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object d(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object c(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object b(id_2 p0, org.json.JSONObject p1) { return null; }
    public static Object b() { return null; }
}
