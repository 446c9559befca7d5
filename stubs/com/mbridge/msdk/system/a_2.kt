// Stand-in for a Mintegral SDK internal (renamed com.mbridge.msdk.system.a_2; not served): no ads on this machine.
package com.mbridge.msdk.system

open class a_2 {
    companion object {
        @JvmStatic
        fun d(target: a_2?, flag: Boolean) {}
    }
}
