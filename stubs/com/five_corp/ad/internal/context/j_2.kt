// Stand-in for FiveCorp SDK internals (context.j_2, a mediation status callback): no ads on this machine.
package com.five_corp.ad.internal.context

interface j_2 {
    fun a(mediationStatus: h_2)
}
