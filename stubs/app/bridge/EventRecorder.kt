// Stand-in for Google measurement's event recorder (renamed app.bridge.EventRecorder): records nothing.
package app.bridge

import android.os.Bundle

open class EventRecorder(@JvmField val service: Any = AnalyticsService()) {
    open fun recordEvent(origin: String?, name: String?, params: Bundle?, a: Boolean, b: Boolean, timeMillis: Long) {}
}
