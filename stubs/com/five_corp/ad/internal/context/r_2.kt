// Stand-in for FiveCorp SDK internals: r_2. Only the members callers use; no ads, nothing recorded.
package com.five_corp.ad.internal.context

open class r_2 {
    open fun b(entry: com.five_corp.ad.internal.cache.r_2?) {}
    open fun b(data: com.five_corp.ad.internal.tracking_data.d?) {}
}
