// Stand-in for AppLovin SDK internals (not served): members only where callers use them; no ads, nothing recorded.
package com.applovin.impl.mediation;

public class h_2 {
}
