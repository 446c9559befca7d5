// Stand-in for FiveCorp SDK internals: c. Only the members callers use; no ads, nothing recorded.
package com.five_corp.ad.internal.ad.information_icon

open class c
