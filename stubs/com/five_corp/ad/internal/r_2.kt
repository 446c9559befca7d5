// Stand-in for FiveCorp SDK internals: only the members callers use; no ads, nothing recorded.
package com.five_corp.ad.internal

import com.five_corp.ad.FiveAdErrorCode

open class r_2 {
    open fun b(errorCode: FiveAdErrorCode) {}
}
