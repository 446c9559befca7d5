// Stand-in for AppMetrica SDK internals: records nothing: O0. Only the members callers use; no ads, nothing recorded.
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.plugins.PluginErrorDetails

open class O0 {
    companion object {
        @JvmStatic
        fun a(reporter: O0?, details: PluginErrorDetails?, message: String?) {}

        @JvmStatic
        fun a(reporter: O0?, message: String?, errorClass: String?, details: PluginErrorDetails?) {}
        fun a(reporter: O0?, details: PluginErrorDetails?) {}
    }
}
