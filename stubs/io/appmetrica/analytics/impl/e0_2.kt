// Stand-in for AppMetrica SDK internals: records nothing: e0_2. Only the members callers use; no ads, nothing recorded.
package io.appmetrica.analytics.impl

import android.content.Context
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig

open class e0_2 {
    companion object {
        @JvmStatic
        fun a(owner: e0_2?, context: Context?, config: AppMetricaLibraryAdapterConfig?) {}
    }
}
