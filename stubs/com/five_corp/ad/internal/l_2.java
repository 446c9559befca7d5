// Stand-in for l_2 from FiveCorp SDK: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad.internal;

public class l_2 {
}
