// Stand-in for AppMetrica SDK internals: q_2. Only the members callers use; no ads, nothing recorded.
package io.appmetrica.analytics.idsync.impl

open class q_2 {
    companion object {
        @JvmStatic
        fun a(listener: J?, sync: q_2?, request: G?) {}

        @JvmStatic
        fun a(sync: q_2, request: G) {}
    }
}
