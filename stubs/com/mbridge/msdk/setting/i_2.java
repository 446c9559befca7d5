// Stand-in for i_2 from Mintegral (mbridge) SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.setting;

public class i_2 {
    public static void a(String p0, i_2 p1) {}
}
