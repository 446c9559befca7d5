// Stand-in for FiveCorp SDK internals: r_2. Only the members callers use; no ads, nothing recorded.
package com.five_corp.ad.internal.cache

open class r_2
