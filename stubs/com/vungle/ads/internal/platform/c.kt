// Stand-in for Vungle SDK internals: only the members callers use; no ads, nothing recorded.
package com.vungle.ads.internal.platform

import com.vungle.ads.internal.network.w_2

open class c {
    companion object {
        @JvmStatic fun a(platform: c, info: w_2) {}
    }
}
