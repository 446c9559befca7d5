// Stand-in for a FiveCorp ad SDK internal (renamed a_2): no ads on this machine.
package com.five_corp.ad.internal.movie.exoplayer

open class a_2 {
    open fun a(value: com.five_corp.ad.internal.l_2) {}
    open fun a(value: Boolean) {}
}
