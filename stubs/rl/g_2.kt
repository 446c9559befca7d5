// Stand-in for okio's ResourceFileSystem as an SDK's R8 build renamed it (rl.g_2): b is its class loader, c_3 the file system
// it reads the class-path roots through, e the root path.
package rl

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import java.io.Closeable

open class g_2(@JvmField val b: ClassLoader, @JvmField val c_3: SystemAccess = SystemAccess(FileSystem.SYSTEM)) {
    /** The file system with the renamed members the roots scan calls: f(path) opens a file for reading. */
    open class SystemAccess(@JvmField val fileSystem: FileSystem) {
        open fun f(path: Path): Handle = Handle(fileSystem.openReadOnly(path))
    }

    /** A read-only file handle: d() is its size, f(offset) a source from there. */
    open class Handle(@JvmField val handle: okio.FileHandle) : Closeable {
        open fun d(): Long = handle.size()
        open fun f(offset: Long): okio.Source = handle.source(offset)
        override fun close() = handle.close()
    }

    companion object {
        @JvmField val e: Path = "/".toPath()
    }
}
