// Stand-in for FiveCorp SDK's ad loader: never loads: AdLoader. Only the members callers use; no ads, nothing recorded.
package com.five_corp.ad

open class AdLoader {
    open fun b(event: h_2?, context: com.five_corp.ad.internal.context.h_2?) {}
    open fun a(ad: com.five_corp.ad.internal.ad.b?, context: com.five_corp.ad.internal.context.g_2?, callback: i_2?, result: com.five_corp.ad.internal.l_2?) {}
    open fun a(ad: com.five_corp.ad.internal.ad.a_2?, state: com.five_corp.ad.internal.context.s?, callback: i_2?, result: com.five_corp.ad.internal.l_2?) {}
}
