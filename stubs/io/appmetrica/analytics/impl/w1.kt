// Stand-in for AppMetrica SDK internals: records nothing: w1. Only the members callers use; no ads, nothing recorded.
package io.appmetrica.analytics.impl

import android.content.Context
import io.appmetrica.analytics.AppMetricaConfig

open class w1 {
    open fun b(context: Context?, config: AppMetricaConfig?) {}
}
