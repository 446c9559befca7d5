// Stand-in for DrmInitData of BidMachine's repackaged media3 (not served): e the scheme count, b the scheme data (c_3 each one's UUID).
package io.bidmachine.media3.common

import java.util.UUID

open class DrmInitData(@JvmField val b: Array<SchemeData>) {
    @JvmField val e: Int = b.size

    open class SchemeData(@JvmField val c_3: UUID?)
}
