// Stand-in for AppMetrica SDK: AppMetricaConfig. Only the members callers use; no ads, nothing recorded.
package io.appmetrica.analytics

open class AppMetricaConfig
