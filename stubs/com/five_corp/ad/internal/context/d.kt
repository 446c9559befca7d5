// Stand-in for FiveCorp SDK internals (context.d): no ads on this machine.
package com.five_corp.ad.internal.context

object d {
    @JvmStatic fun a(source: b, status: h_2) {}
}
