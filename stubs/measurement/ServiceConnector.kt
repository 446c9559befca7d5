// Stand-in for Google measurement's service connector (gms internals, renamed): never connects, runs nothing.
package measurement

import android.content.ComponentName
import com.google.android.gms.measurement.internal.zzr

open class ServiceConnector(@JvmField val host: Any? = null) {
    /** The bound measurement service: none here. */
    @JvmField var service: RemoteService? = null

    open fun checkOnWorkerThread() {
    }

    open fun checkInitialized() {
    }

    open fun assertOnWorker() = checkOnWorkerThread()

    open fun assertInitialized() = checkInitialized()

    open fun isServiceAvailable(): Boolean = false

    open fun markServiceUsed() {
    }

    open fun buildAppMetadata(includeRemote: Boolean): zzr = zzr()

    open fun buildAppInfo(includeRemote: Boolean): zzr = buildAppMetadata(includeRemote)

    open fun runWhenConnected(task: Runnable) {
    }

    open fun enqueue(task: Runnable) = runWhenConnected(task)

    companion object {
        /** Forgets the bound service after a disconnect. */
        @JvmStatic fun handleDisconnect(connector: ServiceConnector, name: ComponentName) {
            connector.service = null
        }
    }
}
