// Stand-in for InlineStoreActivity from Unity Ads SDK: members only where callers use them; no ads, nothing recorded.
package com.unity3d.ironsourceads.internal.services;

public class InlineStoreActivity {
    public static void b(java.util.Map p0, com.ironsource.y5_2 p1) {}
}
