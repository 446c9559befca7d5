// Stand-in for Mintegral SDK internals: a_2. Only the members callers use; no ads, nothing recorded.
package com.mbridge.msdk.config.dynamic.binddata.wrapper

object a_2 {
    @JvmStatic
    fun c(wrapper: d?, id: String?, value: Any?) {}
}
