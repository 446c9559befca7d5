// Stand-in for okio's internal ZipFiles helpers as an SDK's R8 build renamed them (rl.k_2): read a central directory entry,
// index the entries by path, format a signature.
package rl

import ll.d
import okio.Path
import okio.Path.Companion.toPath
import java.io.IOException

object k_2 {
    private val root = "/".toPath()

    /** Reads one central directory file header. */
    @JvmStatic
    fun c(source: d.Reader): h_2 {
        val signature = source.X()
        if (signature != 33639248) throw IOException("bad zip: expected ${b(33639248)} but was ${b(signature)}")
        source.skip(4L)
        val flags = source.k().toInt() and 0xffff
        if (flags and 1 != 0) throw IOException("unsupported zip: general purpose bit flag=${b(flags)}")
        val compressionMethod = source.k().toInt() and 0xffff
        source.skip(8L)
        val compressedSize = source.X().toLong() and 0xffffffffL
        val size = source.X().toLong() and 0xffffffffL
        val nameSize = source.k().toInt() and 0xffff
        val extraSize = source.k().toInt() and 0xffff
        val commentSize = source.k().toInt() and 0xffff
        source.skip(8L)
        val offset = source.X().toLong() and 0xffffffffL
        val name = source.y(nameSize.toLong())
        if ('\u0000' in name) throw IOException("bad zip: filename contains 0x00")
        source.skip(extraSize.toLong())
        source.skip(commentSize.toLong())
        return h_2(root.resolve(name), compressionMethod, compressedSize, size, offset)
    }

    /** The entries by their path. */
    @JvmStatic
    fun a(entries: List<h_2>): Map<Path, h_2> = entries.associateBy { it.canonicalPath }

    /** A signature as 0x-prefixed hex. */
    @JvmStatic
    fun b(value: Int): String = "0x" + Integer.toHexString(value)
}
