// Stand-in for a Vungle SDK internal (renamed g1_2): no ads on this machine.
package com.vungle.ads.internal

open class g1_2
