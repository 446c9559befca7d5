// Stand-in for BidMachine's IO utilities (renamed app.common.IoUtils).
package app.common

import java.io.Closeable
import java.io.Flushable

/**
 * Flush and close ignore null and swallow every exception.
 */
object IoUtils {
    @JvmStatic
    fun fileNameFor(url: String): String = url.hashCode().toUInt().toString()

    @JvmStatic
    fun flush(flushable: Flushable?) {
        try { flushable?.flush() } catch (e: Exception) {}
    }

    @JvmStatic
    fun close(closeable: Closeable?) {
        try { closeable?.close() } catch (e: Exception) {}
    }
}
