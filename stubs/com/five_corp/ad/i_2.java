// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.i_2: no ads on this machine.
package com.five_corp.ad;

public class i_2 {
}
