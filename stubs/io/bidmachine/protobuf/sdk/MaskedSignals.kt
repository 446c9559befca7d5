// Stand-in for BidMachine SDK protobuf message: MaskedSignals. Only the members callers use; no ads, nothing recorded.
package io.bidmachine.protobuf.sdk

open class MaskedSignals {
    open class Builder
}
