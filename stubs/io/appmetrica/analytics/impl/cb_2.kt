// Stand-in for AppMetrica SDK internals: records nothing: cb_2. Only the members callers use.
package io.appmetrica.analytics.impl

open class cb_2 {
    companion object {
        @JvmStatic fun a(owner: Jg, value: cb_2) {}
    }
}
