// Stand-in for a FiveCorp ad SDK internal (renamed m_2): no ads on this machine.
package com.five_corp.ad.internal.movie.exoplayer

open class m_2
