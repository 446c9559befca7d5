// Stand-in for a Mintegral SDK internal (CalCpt): no ads on this machine.
package com.mbridge.msdk.config.component.cal

open class CalCpt {
    companion object {
        @JvmStatic
        fun f(cpt: CalCpt, values: java.util.HashMap<*, *>) {}
    }
}
