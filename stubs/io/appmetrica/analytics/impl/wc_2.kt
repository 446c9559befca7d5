// Stand-in for an AppMetrica internal (renamed io.appmetrica.analytics.impl.wc_2; not served): records nothing.
package io.appmetrica.analytics.impl

open class wc_2 {
    companion object {
        @JvmStatic
        fun a(target: wc_2?, flag: Boolean) {}
    }
}
