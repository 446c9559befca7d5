// Stand-in for a_2 from Mintegral (mbridge) SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class a_2 {
    public static void a(a_2 p0, com.mbridge.msdk.config.component.info.provider.listener.a_2 p1) {}
}
