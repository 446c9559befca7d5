// Stand-in for AppMetrica SDK internals: records nothing: Ed. Only the members callers use.
package io.appmetrica.analytics.impl

open class Ed {
    companion object {
        @JvmStatic fun a(owner: Ed, items: List<*>) {}
    }
}
