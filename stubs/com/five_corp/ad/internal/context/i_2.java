// Stand-in for the FiveCorp ad SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.five_corp.ad.internal.context;

public class i_2 {
}
