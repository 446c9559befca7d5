// Stand-in for AppMetrica SDK internals: records nothing: hc_2. Only the members callers use.
package io.appmetrica.analytics.impl

open class hc_2 {
    companion object {
        @JvmStatic fun a(owner: hc_2, value: Y) {}
    }
}
