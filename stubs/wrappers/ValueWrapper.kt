// Stand-in for a BidMachine SDK signal helper missing from the decompiled sources: collects nothing.
package wrappers

import com.explorestack.protobuf.BytesValue

object ValueWrapper {
    @JvmStatic fun wrap(bytes: ByteArray): BytesValue = BytesValue.of(bytes)
}
