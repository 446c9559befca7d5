// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.context.f_2: no ads on this machine.
package com.five_corp.ad.internal.context;

public class f_2 {
}
