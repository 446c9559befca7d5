// Stand-in for FiveCorp SDK internals: only the members callers use; no ads, nothing recorded.
package com.five_corp.ad

enum class FiveAdErrorCode {
    NO_FILL,
    INTERNAL_ERROR
}
