// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.soundstate.a_2: no ads on this machine.
package com.five_corp.ad.internal.soundstate;

public class a_2 {
}
