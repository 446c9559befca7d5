// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.adselector.b: no ads on this machine.
package com.five_corp.ad.internal.adselector;

public class b {
}
