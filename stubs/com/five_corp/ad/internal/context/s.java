// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.context.s: no ads on this machine.
package com.five_corp.ad.internal.context;

public class s {
}
