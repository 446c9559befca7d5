// Stand-in for Google measurement's service scion (renamed core.MeasurementService): measures nothing.
package core

import android.os.Bundle
import android.util.SparseArray

open class MeasurementService {
    @JvmField
    var log: MeasurementLog = MeasurementLog()

    @JvmField
    var prefs: Prefs = Prefs()

    @JvmField
    var config: Config = Config()

    private val identity = Identity()

    open fun identity(): Identity = identity

    open class Prefs {
        private val sources = SparseArray<Any?>()

        @JvmField
        val uriSourcesStore: BundleStore = BundleStore()

        open fun uriSources(): SparseArray<Any?> = sources
    }

    open class BundleStore {
        @JvmField
        var value: Bundle? = null

        open fun put(bundle: Bundle?) {
            value = bundle
        }
    }

    open class Config {
        /**
         * The app id is ignored and each flag gives its default, whereas the measurement SDK's own
         * config can override flags per app.
         */
        open fun isEnabled(appId: String?, flag: Flags.Flag): Boolean = flag.get(null) == true
    }

    open class Identity {
        open fun appId(): String? = null
    }

    companion object {
        @JvmStatic
        fun requireInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun requirePrefsInitialized(prefs: Any?) {
            if (prefs == null) throw IllegalStateException("Component not created")
        }
    }
}
