// Stand-in for an AppLovin SDK internal (renamed com.applovin.impl.y3_2; AppLovin is not served): no ads on this machine.
package com.applovin.impl

open class y3_2 {
    companion object {
        @JvmStatic
        fun j(ad: y3_2?, flag: Boolean) {}
    }
}
