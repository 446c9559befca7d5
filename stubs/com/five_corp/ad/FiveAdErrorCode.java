// Stand-in for FiveAdErrorCode from FiveCorp SDK: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad;

public class FiveAdErrorCode {
}
