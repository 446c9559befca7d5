// Stand-in for AppMetrica SDK internals: records nothing: Y. Only the members callers use.
package io.appmetrica.analytics.impl

open class Y
