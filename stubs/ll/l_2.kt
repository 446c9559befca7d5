// Stand-in for Guava's Futures (R8 name): l_2. Only the members callers use; no ads, nothing recorded.
package ll

import com.google.common.util.concurrent.a0_2

object l_2 {
    /** getDone: no future completes here. */
    @JvmStatic
    fun u(future: a0_2): Any? = null
}
