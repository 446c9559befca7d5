// Stand-in for AppLovin SDK internals (not served): members only where callers use them; no ads, nothing recorded.
package com.applovin.impl;

public class t2_2 {
}
