// Stand-in for WeiCpt from Mintegral SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.config.component.wei;

public class WeiCpt {
    public static void f(WeiCpt p0, com.mbridge.msdk.config.component.wei.model.a_2 p1) {}
}
