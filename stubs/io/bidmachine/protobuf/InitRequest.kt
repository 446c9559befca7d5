// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf

import com.explorestack.protobuf.Message

open class InitRequest : Message {
    open class Builder : Message.Builder {
        open fun setIfa(value: String?): Builder = this
        open fun setIfv(value: String?): Builder = this
        open fun setHwv(value: String?): Builder = this
        open fun setModel(value: String?): Builder = this
        override fun build(): InitRequest = InitRequest()
    }

    companion object {
        @JvmStatic fun newBuilder(): Builder = Builder()
    }
}
