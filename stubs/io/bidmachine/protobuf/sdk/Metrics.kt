// Stand-ins for BidMachine's protobuf metric messages (io.bidmachine.protobuf.sdk, not served): only the enums the app's files name.
package io.bidmachine.protobuf.sdk

open class MetricRequirement(@JvmField val metricCase: MetricCase = MetricCase.METRIC_NOT_SET) {
    enum class MetricCase { GEOMETRY_METRIC, VISIBILITY_METRIC, LIFECYCLE_METRIC, OVERLAP_METRIC, METRIC_NOT_SET }
}

open class VisibilityMetric {
    enum class VisibilityScope { VISIBILITY_SCOPE_UNSPECIFIED, UNRECOGNIZED }
}

open class OverlapMetric {
    enum class OverlapScope { OVERLAP_SCOPE_UNSPECIFIED, UNRECOGNIZED }
}

open class LifecycleMetric {
    enum class LifecycleState { LIFECYCLE_STATE_UNSPECIFIED, UNRECOGNIZED }
}
