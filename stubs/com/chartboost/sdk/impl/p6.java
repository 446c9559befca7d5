// Stand-in for p6 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class p6 {
    public static Object a(byte p0) { return null; }

    /** The cache's file filter; accepts no file. */
    public static final Filter f = new Filter();

    public static class Filter {
        public boolean a(p6 owner, java.io.File file) { return false; }
    }
    public static Object a(p6 p0) { return null; }
    public static Object b(p6 p0) { return null; }
}
