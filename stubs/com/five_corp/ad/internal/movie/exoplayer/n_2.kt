// Stand-in for a FiveCorp ad SDK internal (renamed n_2): no ads on this machine.
package com.five_corp.ad.internal.movie.exoplayer

open class n_2 {
    open fun b(value: m_2) {}
}
