// Stand-in for a video cache's renamed source-to-cache copier (transfer.TransferTask): only the members called; copies plainly.
package transfer

import java.util.concurrent.atomic.AtomicInteger

open class TransferTask(@JvmField val source: Source, @JvmField val target: Target) {
    @JvmField val lock = Any()
    @JvmField @Volatile var canceled = false
    @JvmField var progress = 0
    @JvmField val failureCount = AtomicInteger()

    open fun notifyProgress(percent: Int) {}

    open fun updateProgress(position: Long, total: Long) {
        // Position 50 of total 200 gives 25; a total of zero or less leaves progress unchanged.
        if (total > 0) progress = (position * 100 / total).toInt()
    }

    open fun close() {
        try { source.close() } catch (e: Exception) { logError(e) }
    }

    interface Source {
        fun seek(offset: Long)
        fun length(): Long
        fun read(buffer: ByteArray): Int
        fun close()
    }

    interface Target {
        fun size(): Long
        fun write(length: Int, buffer: ByteArray)
        fun complete()
    }

    companion object {
        @JvmStatic fun logError(error: Throwable) {
            android.util.Log.e("TransferTask", "transfer failed", error)
        }
    }
}
