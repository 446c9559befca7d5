// Stand-in for y5_2 from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class y5_2 {
}
