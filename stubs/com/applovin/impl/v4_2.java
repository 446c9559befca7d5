// Stand-in for v4_2 from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.impl;

public class v4_2 {
}
