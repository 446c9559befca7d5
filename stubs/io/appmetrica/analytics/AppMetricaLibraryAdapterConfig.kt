// Stand-in for AppMetrica SDK: AppMetricaLibraryAdapterConfig. Only the members callers use; no ads, nothing recorded.
package io.appmetrica.analytics

open class AppMetricaLibraryAdapterConfig
