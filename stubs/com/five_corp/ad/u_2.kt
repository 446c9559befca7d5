// Stand-in for FiveCorp SDK internals: only the members callers use; no ads, nothing recorded.
package com.five_corp.ad

import com.five_corp.ad.internal.context.h_2

open class u_2 {
    open fun b(context: h_2) {}
}
