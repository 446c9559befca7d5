// Stand-in for okio's FileHandle sink (private in okio) over the renamed app.storage.FileHandle.
package app.storage

import okio.Buffer
import okio.Sink
import okio.Timeout

class FileHandleSink(@JvmField val fileHandle: FileHandle, @JvmField var position: Long) : Sink {
    private var closed = false

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        val bytes = source.readByteArray(byteCount)
        synchronized(fileHandle) {
            fileHandle.file.seek(position)
            fileHandle.file.write(bytes)
        }
        position += byteCount
    }

    override fun flush() {
        check(!closed) { "closed" }
        fileHandle.flush()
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
