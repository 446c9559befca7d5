// Stand-in for BidMachine SDK protobuf message: InitRequest. Only the members callers use; no ads, nothing recorded.
package io.bidmachine.protobuf

open class InitRequest {
    open class Builder {
        open fun setIfa(value: String?): Builder = this
        open fun setIfv(value: String?): Builder = this
    }
}
