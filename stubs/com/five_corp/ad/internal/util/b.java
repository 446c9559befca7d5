// Stand-in for b from Five (FiveCorp) SDK internals: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad.internal.util;

public class b {
}
