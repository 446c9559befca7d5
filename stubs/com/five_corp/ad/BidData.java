// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.BidData: no ads on this machine.
package com.five_corp.ad;

public class BidData {
}
