// Stand-in for okio's FileHandle source (private in okio) over the renamed app.storage.FileHandle.
package app.storage

import okio.Buffer
import okio.Source
import okio.Timeout

class FileHandleSource(@JvmField val fileHandle: FileHandle, @JvmField var position: Long) : Source {
    private var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        check(!closed) { "closed" }
        // At most 8192 bytes per call here; okio's source keeps reading up to byteCount or end of
        // file.
        val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
        val read = synchronized(fileHandle) {
            fileHandle.file.seek(position)
            fileHandle.file.read(bytes)
        }
        if (read == -1) return -1L
        sink.write(bytes, 0, read)
        position += read
        return read.toLong()
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
        if (closed) return
        closed = true
        fileHandle.lock.lock()
        try {
            fileHandle.openCount--
            if (fileHandle.openCount != 0 || !fileHandle.closed) return
        } finally {
            fileHandle.lock.unlock()
        }
        synchronized(fileHandle) { fileHandle.file.close() }
    }
}
