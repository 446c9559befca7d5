// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf.sdk

import com.explorestack.protobuf.BytesValue
import com.explorestack.protobuf.Message

/**
 * build() drops every value set and returns an empty message, and setIfa and setIfv accept null,
 * where generated protobuf string setters throw.
 */
open class MaskedSignals : Message {
    open class Builder : Message.Builder {
        var inputlanguage: BytesValue? = null
        var batterylevel: BytesValue? = null
        var devicename: BytesValue? = null
        var screenbright: BytesValue? = null
        var time: BytesValue? = null
        var lastbootup: BytesValue? = null
        var lastbootupV2: BytesValue? = null
        var headsetname: BytesValue? = null
        var diskspace: BytesValue? = null
        var totaldisk: BytesValue? = null
        var totalmem: BytesValue? = null
        var freemem: BytesValue? = null
        var cpuname: BytesValue? = null
        var cpuvendor: BytesValue? = null
        var gpuname: BytesValue? = null
        var gpuvendor: BytesValue? = null
        var simCarrier: BytesValue? = null
        var volumeLevel: BytesValue? = null
        var ifa: String? = null
        var ifv: String? = null

        fun setIfa(value: String?): Builder { ifa = value; return this }
        fun setIfv(value: String?): Builder { ifv = value; return this }

        override fun build(): MaskedSignals = MaskedSignals()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
