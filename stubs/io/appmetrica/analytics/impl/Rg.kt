// Stand-in for AppMetrica SDK internals: records nothing: Rg. Only the members callers use.
package io.appmetrica.analytics.impl

open class Rg
