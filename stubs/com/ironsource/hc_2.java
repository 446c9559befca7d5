// Stand-in for hc_2 from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class hc_2 {
}
