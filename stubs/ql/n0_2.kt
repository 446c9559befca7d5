// Stand-in for okio's ZipFileSystem as an SDK's R8 build renamed it (ql.n0_2): the zip's path, the file system it is read through
// and its entries by path; only what the callers build.
package ql

import okio.Path

open class n0_2(@JvmField val zipPath: Path, @JvmField val fileSystem: Any?, @JvmField val entries: Map<Path, rl.h_2>)
