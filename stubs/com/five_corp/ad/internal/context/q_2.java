// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.context.q_2: no ads on this machine.
package com.five_corp.ad.internal.context;

public interface q_2 {
  default void a(com.five_corp.ad.internal.l_2 p0) {}
}
