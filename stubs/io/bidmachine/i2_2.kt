// Stand-in for BidMachine SDK internals: i2_2. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean

open class i2_2 {
    @JvmField
    var n: Holder = Holder()
    @JvmField var f: Restrictions = Restrictions()
    @JvmField var k: PreferencesObserver = PreferencesObserver()
    @JvmField var B: SessionTracker = SessionTracker()
    @JvmField var r: NetworkInitializer2 = NetworkInitializer2()
    @JvmField var z: Long = 0L

    /** Starts the SDK's remaining init work: none on this machine (no ads). */
    open fun h() {}

    open class Holder {
        @JvmField
        var c: Any? = null
        @JvmField var state: Any? = AtomicBoolean(false)
    }

    open class Restrictions {
        @JvmField var restrictionsDataSource: Any? = null
    }

    /** Listens to the TCF/US privacy preferences and keeps the last value read for each key. */
    open class PreferencesObserver {
        @JvmField var c: Any? = n2_2(this, 0)
        @JvmField val values: MutableMap<String, Any?> = HashMap()

        open fun b(preferences: SharedPreferences, key: String?) {
            if (key != null) values[key] = preferences.all[key]
        }
    }

    /** Runs the session tasks it is handed. */
    open class SessionTracker {
        @JvmField var c: Any? = null
        open fun a(task: Runnable) { task.run() }
        open fun c() {}
    }

    open class NetworkInitializer2 {
        open fun initialize(context: Context) {}
    }
}
