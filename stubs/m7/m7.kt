// Stand-in for Google measurement internals under the R8-renamed package m7 (flags, DMA consent, schedulers).
package m7

import android.os.Bundle

/** A measurement flag; a(override) gives its value. */
open class e0_2(@JvmField val defaultValue: Any?) {
    open fun a(override: Any?): Any? = override ?: defaultValue

    companion object {
        @JvmField val o1 = e0_2(false)
        @JvmField val p1 = e0_2(false)
        @JvmField val R0 = e0_2(false)
        @JvmField val W0 = e0_2(false)
        @JvmField val Y = e0_2(0L)
        @JvmField val C = e0_2(0L)
        @JvmField val d = e0_2(3600000L)
        @JvmField val w0 = e0_2(0)
    }
}

/** A delayed scheduler: c is its pending delay. */
open class n_2 {
    @JvmField var c: Long = 0L

    open fun b() {}
}

/** DMA consent settings: a is the source, b the stored form, e the states. */
open class o_2(@JvmField val a: Int, @JvmField val b: String?) {
    @JvmField val e: MutableMap<Any?, Any?> = HashMap()

    constructor(states: Map<*, *>?, source: Int, adUserData: Any?, adPersonalization: Any?) : this(source, null)
    constructor(source: Int, adUserData: Any?, adPersonalization: Any?, extra: Any?) : this(source, null)

    companion object {
        @JvmStatic
        fun b(stored: String?): o_2 = o_2(100, stored)

        @JvmStatic
        fun a(source: Int, bundle: Bundle): o_2 = o_2(source, null)

        @JvmStatic
        fun d(bundle: Bundle): Any? = null
    }
}

/** A metric tracker component. */
open class p_2(@JvmField val scion: Any?) {
    open fun L() {}
}

/** A job-service holder; c_3 is the service. */
open class h_2 {
    @JvmField var c_3: Any? = null
}
