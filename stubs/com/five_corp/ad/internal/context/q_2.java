// Stand-in for q_2 from FiveCorp SDK: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad.internal.context;

public class q_2 {
}
