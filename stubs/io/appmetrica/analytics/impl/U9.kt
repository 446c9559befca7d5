// Stand-in for AppMetrica SDK internals: records nothing: U9. Only the members callers use.
package io.appmetrica.analytics.impl

open class U9 {
    companion object {
        @JvmStatic fun a(owner: U9, value: Jg) {}
        @JvmStatic fun a(owner: Jg, value: Rg) {}
    }
}
