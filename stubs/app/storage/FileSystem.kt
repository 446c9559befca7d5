// Stand-in for okio's FileSystem base as the renamed NioFileSystem slice uses it.
package app.storage

import java.io.IOException
import okio.FileMetadata

abstract class FileSystem {
    @Throws(IOException::class)
    open fun atomicMove(source: FilePath, target: FilePath) {
        throw IOException("unsupported")
    }

    @Throws(IOException::class)
    open fun metadataOrNull(path: FilePath): FileMetadata? = null
}
