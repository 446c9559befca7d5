// Stand-in for an R8-merged BidMachine consumer (io.bidmachine.o2_2): sets the device model (kind 0) or hardware version (kind 1) on an InitRequest builder.
package io.bidmachine

import io.bidmachine.protobuf.InitRequest

open class o2_2(@JvmField val builder: InitRequest.Builder, @JvmField val kind: Int) {
    open fun accept(value: Any?) {
        if (kind == 0) builder.setModel(value as String?) else builder.setHwv(value as String?)
    }
}
