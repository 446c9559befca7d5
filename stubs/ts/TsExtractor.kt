// Stand-in for media3's TsExtractor as an ad SDK renamed it (ts.TsExtractor): the PID readers a PAT fills.
package ts

import android.util.SparseArray

open class TsExtractor {
    @JvmField
    val tsPayloadReaders: SparseArray<Any?> = SparseArray()

    @JvmField
    var remainingPmts: Int = 0

    @JvmField
    var mode: Int = 0
}
