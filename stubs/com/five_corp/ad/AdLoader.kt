// Stand-in for FiveCorp SDK's ad loader: never loads: AdLoader. Only the members callers use; no ads, nothing recorded.
package com.five_corp.ad

open class AdLoader {
    open fun b(event: h_2?, context: com.five_corp.ad.internal.context.h_2?) {}
}
