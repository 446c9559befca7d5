// Stand-in for a Vungle SDK internal (renamed p_2): no ads on this machine.
package com.vungle.ads.internal.util

open class p_2 {
    companion object {
        @JvmStatic
        fun a(name: String, value: com.vungle.ads.internal.g1_2) {}
    }
}
