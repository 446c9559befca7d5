// Stand-in for Google measurement's upload service and its stores (gms internals, renamed measurement.*): stores nothing, uploads nothing.
package measurement

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import com.google.android.gms.common.util.Clock
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.measurement.internal.zzr
import java.util.concurrent.atomic.AtomicBoolean

open class UploadController(@JvmField val host: MeasurementHost) {
    @JvmField var bridge: ControllerBridge? = null
    lateinit var database: MeasurementDatabase
    lateinit var stateStore: StateStore
    lateinit var eventStore: EventStore
    lateinit var configStore: RemoteConfigStore
    lateinit var sessionStore: SessionStore
    lateinit var uploadScheduler: UploadScheduler
    @JvmField var initializedCount = 0
    @JvmField var expectedCount = 0
    @JvmField val initialized = AtomicBoolean(false)
    private val component = HostComponent()

    fun worker(): MeasurementHost.Worker = host.scheduler
    fun hostComponent(): HostComponent = component
    fun log(): MeasurementLog = host.log
    fun clock(): Clock = host.clock
    fun checkOnWorkerThread() {}
    fun getMeasurementLog(): MeasurementLog = host.log

    /** Trigger URIs stored for the app: none here. */
    fun getTriggerUris(params: Bundle, app: zzr): List<*> = emptyList<Any?>()

    /** Sends queued events: none are stored here. */
    open fun processQueue() {}

    class HostComponent {
        @JvmField var owner: Any? = null
    }

    companion object {
        @JvmStatic fun checkComponent(component: Any?) {
            if (component == null) throw IllegalStateException("Upload Component not created")
        }
    }
}

class ControllerSetup
class ControllerBridge(@JvmField val controller: UploadController)

/** A store of the upload service; its initialize() counts it as initialized. */
open class UploadStore(@JvmField val controller: UploadController) {
    @JvmField var ready = false
    open fun initialize() {
        ready = true
        controller.initializedCount++
    }
    fun assertOnWorker() {}
    fun assertInitialized() {}
}

class MeasurementDatabase(controller: UploadController) : UploadStore(controller) {
    @JvmField val host: Any? = controller.host

    /** The database file does not exist here. */
    fun isReady(): Boolean = false
    fun prune() {}
    /**
     * Each call opens a new, empty in-memory SQLite database, so rows written through one returned
     * handle are not seen through the next.
     */
    fun writableDatabase(): SQLiteDatabase = SQLiteDatabase.create(null)
}

class StateStore(controller: UploadController) : UploadStore(controller) {
    @JvmField val firstOpenTime = LongValue()

    class LongValue {
        private var value = 0L
        fun get(): Long = value
        fun set(v: Long) { value = v }
    }
}

class EventStore(controller: UploadController) : UploadStore(controller)
class RemoteConfigStore(controller: UploadController, kind: Int) : UploadStore(controller)
class SessionStore(controller: UploadController) : UploadStore(controller)
class UploadScheduler(@JvmField val controller: UploadController)
