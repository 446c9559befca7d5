// Stand-in for Google measurement's renamed runnables and session tracker (gms internals, renamed measurement.*): run nothing.
package measurement

import com.google.android.gms.measurement.internal.zzr

class ServiceConnectionTask(@JvmField val connector: ServiceConnector)

class ConnectorTask(@JvmField val connector: ServiceConnector, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class ServiceCallTask(@JvmField val connector: ServiceConnector, @JvmField val app: zzr?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class TriggerWorker(@JvmField val manager: MeasurementHost.TriggerManager, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

interface TrackerCallback {
    fun cancel()
}

class SessionTracker(@JvmField val host: Any?) {
    @JvmField var inBackground = false
    @JvmField val timer = Timer()
    fun assertOnWorker() {}

    class Timer {
        @JvmField var callback: Any? = null
        fun record(elapsedMillis: Long, force: Boolean, background: Boolean) {}
    }
}

class BackgroundTask(@JvmField val tracker: Tracker, @JvmField val elapsedMillis: Long, @JvmField val timestampMillis: Long) {
    class Tracker(@JvmField val session: Any?)
}
