// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.ad.b: no ads on this machine.
package com.five_corp.ad.internal.ad;

public class b {
}
