// Stand-in for BidMachine analytics: records nothing.
package io.bidmachine.analytics

import com.explorestack.protobuf.Struct

class AnalyticsConfig(
    val sessionId: String,
    val monitors: List<Any?>,
    val readers: List<Any?>,
    val bpk: String?,
    val extras: Struct?,
)
