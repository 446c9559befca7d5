// Stand-in for Cronet's UploadDataProvider: Cronet is not on this machine.
package org.chromium.net

import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Subclasses supply the length, reads and rewinds, and close does nothing.
 */
abstract class UploadDataProvider : Closeable {
    @Throws(IOException::class)
    abstract fun getLength(): Long

    @Throws(IOException::class)
    abstract fun read(uploadDataSink: UploadDataSink, byteBuffer: ByteBuffer)

    @Throws(IOException::class)
    abstract fun rewind(uploadDataSink: UploadDataSink)

    @Throws(IOException::class)
    override fun close() {}
}
