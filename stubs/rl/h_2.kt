// Stand-in for okio's internal ZipEntry as an SDK's R8 build renamed it (rl.h_2): g is the local header offset.
package rl

import okio.Path

open class h_2(
    @JvmField val canonicalPath: Path,
    @JvmField val compressionMethod: Int,
    @JvmField val compressedSize: Long,
    @JvmField val size: Long,
    @JvmField val g: Long,
)
