// Stand-in for okio's buffer(Source) as an SDK's R8 build renamed it (ll.d.j): the returned reader keeps the renamed
// little-endian readers the callers use, on a real okio buffer.
package ll

import okio.BufferedSource
import okio.Source
import okio.buffer
import java.io.Closeable

object d {
    @JvmStatic fun j(source: Source): Reader = Reader(source.buffer())

    open class Reader(@JvmField val source: BufferedSource) : Closeable {
        /** readIntLe. */
        open fun X(): Int = source.readIntLe()
        /** readShortLe. */
        open fun k(): Short = source.readShortLe()
        /** readLongLe. */
        open fun w(): Long = source.readLongLe()
        /** readUtf8(byteCount). */
        open fun y(byteCount: Long): String = source.readUtf8(byteCount)
        open fun skip(byteCount: Long) = source.skip(byteCount)
        override fun close() = source.close()
    }
}
