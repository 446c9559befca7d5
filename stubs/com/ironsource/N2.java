// Stand-in for N2 from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public interface N2 {
    B a(C ad, I display);
}
