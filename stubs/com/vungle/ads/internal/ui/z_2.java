// Stand-in for z_2 from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal.ui;

public class z_2 {
    public static void a(com.vungle.ads.internal.ui.view.n_2 p0, String p1) {}
    public static void a(com.vungle.ads.internal.ui.view.n_2 p0, String p1, com.vungle.ads.internal.ui.z_2 p2, android.webkit.WebView p3, android.net.Uri p4) {}
    public static Object b(com.vungle.ads.internal.ui.z_2 p0, android.webkit.WebView p1) { return null; }
    public static Object c(com.vungle.ads.internal.ui.z_2 p0, android.webkit.WebView p1) { return null; }
    public static Object a(com.vungle.ads.internal.ui.z_2 p0, android.webkit.WebView p1) { return null; }
}
