// Stand-in for e_2 from Mintegral SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class e_2 {
    public static void b(e_2 p0, com.mbridge.msdk.config.component.info.provider.listener.a_2 p1) {}
    public static Object a(com.mbridge.msdk.config.component.info.provider.subprovider.e_2 p0, android.content.Context p1) { return null; }
}
