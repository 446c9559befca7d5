// Stand-in for an R8 enum-ordinal helper filed under Lottie's package (com.airbnb.lottie.w_2; not in the served Lottie):
// an ad state's ordinal, which is the state value itself here.
package com.airbnb.lottie

object w_2 {
    @JvmStatic
    fun b(state: Int): Int = state
}
