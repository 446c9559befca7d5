// Stand-in for AppMetrica SDK internals: G. Only the members callers use; no ads, nothing recorded.
package io.appmetrica.analytics.idsync.impl

open class G
