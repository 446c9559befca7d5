// Stand-in for AppMetrica SDK internals: records nothing: Jg. Only the members callers use.
package io.appmetrica.analytics.impl

open class Jg
