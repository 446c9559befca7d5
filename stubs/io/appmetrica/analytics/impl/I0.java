// Stand-in for AppMetrica SDK internals (not served): records nothing.
package io.appmetrica.analytics.impl;

public class I0 {
    public static void a(I0 p0, String p1, String p2, String p3) {
    }
}
