// Stand-in for h2_2 from AppLovin SDK internals: members only where callers use them; no ads, nothing recorded.
package com.applovin.impl;

public class h2_2 {
}
