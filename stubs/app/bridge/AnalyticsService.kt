// Stand-in for Google measurement's scion service (renamed app.bridge.AnalyticsService): analytics record nothing.
package app.bridge

import android.os.Bundle
import com.google.android.gms.common.util.Clock
import com.google.android.gms.common.util.DefaultClock
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

open class AnalyticsService {
    @JvmField
    val prefs = Prefs()

    @JvmField
    val clock: Clock = DefaultClock.getInstance()

    @JvmField
    val logger = Logger()

    @JvmField
    val events = Events()

    open fun isEnabled(): Boolean = false

    open fun storage(): Storage = Storage()

    open class Prefs {
        @JvmField
        val pendingSession = AtomicBoolean(false)

        @JvmField
        val lastActiveTime = AtomicLong(0L)

        @JvmField
        val sessionId = AtomicLong(0L)

        @JvmField
        val referrer = AtomicReference<String?>(null)

        open fun isSessionExpired(timeMillis: Long): Boolean = false
    }

    open class Channel {
        open fun log(message: String?, vararg args: Any?) {}
    }

    open class Logger {
        @JvmField val debugLog = Channel()
        @JvmField val infoLog = Channel()
        @JvmField val verboseLog = Channel()
        @JvmField val errorLog = Channel()
        @JvmField val serviceErrorLog = Channel()
        @JvmField val localErrorLog = Channel()
        @JvmField val warnLog = Channel()
        @JvmField val serviceWarnLog = Channel()
        @JvmField val localWarnLog = Channel()
    }

    open class Events {
        open fun setUserProperty(timeMillis: Long, value: Long, origin: String?, name: String?) {}

        open fun logEvent(timeMillis: Long, origin: String?, name: String?, params: Bundle?) {}
    }

    open class Storage {
        open fun resetSession() {}
    }

    companion object {
        @JvmStatic
        fun checkPrefs(prefs: Any?) {}

        @JvmStatic
        fun checkLogger(logger: Any?) {}

        @JvmStatic
        fun checkEvents(events: Any?) {}
    }
}
