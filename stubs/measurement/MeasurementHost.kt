// Stand-in for Google measurement's scion and its components (gms internals, renamed measurement.*): records nothing, uploads nothing.
package measurement

import android.content.Context
import com.google.android.gms.common.util.Clock
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.internal.measurement.zzcy
import java.util.concurrent.atomic.AtomicBoolean

open class MeasurementHost(@JvmField val context: Context) {
    @JvmField val log = MeasurementLog()
    @JvmField val clock: Clock = DefaultClock.getInstance()
    @JvmField val scheduler = Worker()
    @JvmField val preferences = Preferences()
    @JvmField val config = Config()
    @JvmField val utils = Utils(this)
    @JvmField val uploader = Uploader()
    @JvmField val triggerManager = TriggerManager(this)
    private val connector = ServiceConnector(this)

    fun serviceConnector(): ServiceConnector = connector

    /** The measurement worker: there is no worker thread here, tasks run nowhere. */
    open class Worker {
        open fun post(task: Runnable) {}
        open fun assertOnWorker() {}
    }

    class Preferences {
        @JvmField val backgrounded = AtomicBoolean(false)
    }

    /** The remote config: every flag off, no app id. */
    class Config {
        @JvmField var appId: String? = null
        fun isSuppressed(): Boolean = false
        fun isEnabled(appId: String?, flag: Flags.Flag): Boolean = false
        /**
         * Only the default each flag was built with comes back, since get receives no override:
         * UPLOAD_LATENCY_MILLIS gives 500, and SGTM_UPLOAD, whose default is not a Long, gives 0.
         */
        fun getLong(appId: String?, flag: Flags.Flag): Long = (flag.get(null) as? Long) ?: 0L
    }

    open class Utils(@JvmField val host: MeasurementHost) : Worker() {
        /** No measurement service is installed here. */
        fun serviceVersion(): Int = 0
        fun matchesApp(packageName: String?, appId: String?): Boolean = packageName != null && packageName == appId
        fun triggerEligibility(): Long = 0L
        fun sendConditionalProperties(receiver: zzcy?, list: java.util.ArrayList<*>) {}
    }

    class Uploader {
        fun scheduleUpload(minLatencyMillis: Long) {}
    }

    class TriggerManager(@JvmField val host: MeasurementHost) : Worker() {
        @JvmField var triggerSource: TriggerSource? = null
        fun assertInitialized() {}
    }

    interface TriggerSource {
        fun cancel()
    }

    companion object {
        private fun check(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
        @JvmStatic fun requireComponent(component: Any?) = check(component)
        @JvmStatic fun requireInitialized(component: Any?) = check(component)
        @JvmStatic fun requireReady(component: Any?) = check(component)
        @JvmStatic fun requireActive(component: Any?) = check(component)
        @JvmStatic fun checkInitialized(component: Any?) = check(component)
        @JvmStatic fun checkCreated(component: Any?) = check(component)
    }
}

/** The measurement log's channels: record nothing. */
open class MeasurementLog {
    @JvmField val error = Channel()
    @JvmField val errorLog = error
    @JvmField val warningLog = Channel()
    @JvmField val infoLog = Channel()
    @JvmField val debugLog = Channel()
    @JvmField val verboseLog = Channel()

    open class Channel {
        open fun log(message: String?) {}
        open fun log(message: String?, first: Any?, second: Any?) {}
        open fun logValue(message: String?, value: Any?) {}
        open fun logValues(message: String?, first: Any?, second: Any?) {}
        open fun logDetailed(message: String?, first: Any?, second: Any?, third: Any?) {}
    }
}

object Flags {
    @JvmField val SGTM_UPLOAD = Flag("measurement.sgtm.upload", false)
    @JvmField val UPLOAD_LATENCY_MILLIS = Flag("measurement.upload.minimum_delay", 500L)
    @JvmField val UPLOAD_DELAY_MILLIS = Flag("measurement.upload.initial_upload_delay_time", 15000L)
    @JvmField val TRIGGER_URI_MAX_AGE = Flag("measurement.trigger.uri.max_age", 0L)

    /** A flag with its default value (no remote config here). */
    class Flag(@JvmField val name: String, @JvmField val defaultValue: Any?) {
        fun get(override: Any?): Any? = override ?: defaultValue
    }
}

object MeasurementUtils {
    /** Turns conditional properties into bundles: each item is already one here. */
    @JvmStatic fun toConditionalBundles(list: List<*>?): java.util.ArrayList<*> = java.util.ArrayList(list ?: emptyList<Any?>())
}

/** A callback the measurement service calls with trigger URIs. */
interface CacheFileGenerator {
    fun sendTriggerUris(uris: List<*>?)
}

/** The measurement service binder: none connects here. */
interface RemoteService {
    fun getConditionalProperties(origin: String?, prefix: String?, app: com.google.android.gms.measurement.internal.zzr?): List<*>
    fun getConditionalPropertiesForApp(appId: String?, origin: String?, prefix: String?): List<*>
}
