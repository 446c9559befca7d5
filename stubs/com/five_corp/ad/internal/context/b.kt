// Stand-in for FiveCorp SDK internals (context.b, a callback): no ads on this machine.
package com.five_corp.ad.internal.context

interface b {
    fun a()
}
