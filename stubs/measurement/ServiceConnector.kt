// Stand-in for Google measurement's service connector (gms internals, renamed): never connects, runs nothing.
package measurement

import com.google.android.gms.measurement.internal.zzr

open class ServiceConnector {
    open fun checkOnWorkerThread() {
    }

    open fun checkInitialized() {
    }

    open fun buildAppMetadata(includeRemote: Boolean): zzr = zzr()

    open fun runWhenConnected(task: Runnable) {
    }
}
