// Stand-in for e_2 from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
