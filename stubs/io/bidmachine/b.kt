// Stand-in for BidMachine's R8-renamed protobuf log helper (io.bidmachine.b): the message as text.
package io.bidmachine

import com.explorestack.protobuf.MessageOrBuilder

open class b {
    companion object {
        @JvmStatic fun b(message: MessageOrBuilder): Any? = message.toString()
    }
}
