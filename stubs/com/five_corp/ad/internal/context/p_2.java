// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.context.p_2: no ads on this machine.
package com.five_corp.ad.internal.context;

public interface p_2 {
    default void a(s state) {}
}
