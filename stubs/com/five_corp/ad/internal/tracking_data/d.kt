// Stand-in for FiveCorp SDK internals: d. Only the members callers use; no ads, nothing recorded.
package com.five_corp.ad.internal.tracking_data

open class d
