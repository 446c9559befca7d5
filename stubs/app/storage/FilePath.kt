// Stand-in for okio's Path as the renamed NioFileSystem slice uses it (a wrapper over okio.Path).
package app.storage

import okio.Path
import okio.Path.Companion.toPath

class FilePath(@JvmField val path: Path) {
    fun nioPath(): java.nio.file.Path = path.toNioPath()

    fun path(): String = path.toString()

    override fun toString(): String = path.toString()

    companion object {
        @JvmStatic
        fun of(path: String, normalize: Boolean): FilePath = FilePath(path.toPath(normalize))
    }
}
