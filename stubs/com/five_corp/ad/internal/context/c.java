// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.context.c: no ads on this machine.
package com.five_corp.ad.internal.context;

public interface c {
  default void a(com.five_corp.ad.internal.context.s p0) {}
}
