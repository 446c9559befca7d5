// Stand-in for an ironSource SDK internal (renamed com.ironsource.j9; not served): no ads on this machine.
package com.ironsource

open class j9 {
    companion object {
        @JvmStatic
        fun b(target: j9?, flag: Boolean) {}
    }
}
