// Stand-in for d2_2 from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.impl;

public class d2_2 {
}
