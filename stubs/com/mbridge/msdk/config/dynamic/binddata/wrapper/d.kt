// Stand-in for Mintegral SDK internals: d. Only the members callers use; no ads, nothing recorded.
package com.mbridge.msdk.config.dynamic.binddata.wrapper

open class d
