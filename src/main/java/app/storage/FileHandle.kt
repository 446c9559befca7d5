/*
 * Wraps a RandomAccessFile shared by sinks and sources and counts how many are open, so a close()
 * leaves the file open while any of them is in use. The lock guards only the closed flag and the
 * count, while synchronizing on the handle serializes the file calls themselves.
 */
package app.storage

import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FileHandle(
    val readWrite: Boolean,
    randomAccessFile: RandomAccessFile,
) : Closeable {
    // Guarded by lock.
    var closed = false

    // Number of handles opened from this file that are still in use. Guarded by lock.
    var openCount = 0

    val lock = ReentrantLock()

    val file: RandomAccessFile = randomAccessFile

    fun newSink(): FileHandleSink {
        check(readWrite) { "file handle is read-only" }
        lock.withLock {
            check(!closed) { "closed" }
            openCount++
        }
        return FileHandleSink(this, 0L)
    }

    override fun close() {
        lock.withLock {
            if (closed) return
            closed = true
            // With handles still open, the file is left open here; a second close returns early
            // without touching it.
            if (openCount != 0) return
        }

        synchronized(this) { file.close() }
    }

    @Throws(IOException::class)
    fun size(): Long {
        lock.withLock {
            check(!closed) { "closed" }
        }
        return synchronized(this) { file.length() }
    }

    fun openAt(position: Long): FileHandleSource {
        lock.withLock {
            check(!closed) { "closed" }
            openCount++
        }
        return FileHandleSource(this, position)
    }

    fun flush() {
        check(readWrite) { "file handle is read-only" }
        lock.withLock {
            check(!closed) { "closed" }
        }

        // sync() forces written data to the storage device, not just out of the stream.
        return synchronized(this) { file.fd.sync() }
    }
}
