// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf

import com.explorestack.protobuf.Message

open class RequestExtension : Message {
    open class Builder : Message.Builder {
        override fun build(): RequestExtension = RequestExtension()
    }
}
