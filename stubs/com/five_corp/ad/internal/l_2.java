// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.l_2: no ads on this machine.
package com.five_corp.ad.internal;

public class l_2 {
}
