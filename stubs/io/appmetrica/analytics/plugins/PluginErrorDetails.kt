// Stand-in for AppMetrica SDK: PluginErrorDetails. Only the members callers use; no ads, nothing recorded.
package io.appmetrica.analytics.plugins

open class PluginErrorDetails
