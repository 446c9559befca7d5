// Stand-in for AppLovin SDK internals (not served): members only where callers use them; no ads, nothing recorded.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
