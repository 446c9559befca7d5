// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.ad.a_2: no ads on this machine.
package com.five_corp.ad.internal.ad;

public class a_2 {
}
