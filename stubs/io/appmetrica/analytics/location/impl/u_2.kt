// Stand-in for AppMetrica's renamed location provider u_2 (not served): it reads no location (analytics record nothing).
package io.appmetrica.analytics.location.impl

import android.location.LocationManager

open class u_2 {
    companion object {
        @JvmStatic fun a(provider: u_2, manager: LocationManager): Any? = null
    }
}
