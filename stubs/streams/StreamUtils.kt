// Stand-in for OpenImageLib's renamed stream helper (streams.StreamUtils): closes a stream, ignoring errors.
package streams

object StreamUtils {
    @JvmStatic fun closeQuietly(closeable: java.io.Closeable?) {
        try {
            closeable?.close()
        } catch (_: Exception) {
        }
    }
}
