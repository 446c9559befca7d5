// Stand-in for o1_2 from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal;

public class o1_2 {
}
