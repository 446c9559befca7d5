// Stand-in for the Vungle SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.vungle.ads.internal.load;

public class l_2 {
}
