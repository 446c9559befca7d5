// Stand-in for FiveCorp SDK internals: h_2. Only the members callers use; no ads, nothing recorded.
package com.five_corp.ad.internal.context

open class h_2
