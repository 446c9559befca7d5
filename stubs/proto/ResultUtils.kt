// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package proto

import com.explorestack.protobuf.Struct

object ResultUtils {
    @JvmStatic fun toStructBuilder(extras: Any?): Struct.Builder? = (extras as? Struct)?.let { Struct.newBuilder() }
}
