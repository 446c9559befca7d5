// Stand-in for ExoPlayer2's RequirementsWatcher (renamed CacheHandle): holds its handler and re-checks on demand.
package requirements

import android.os.Handler
import android.os.Looper

open class CacheHandle @JvmOverloads constructor(
    @JvmField val requirements: Int = 0,
    @JvmField val handler: Any? = Handler(Looper.myLooper() ?: Looper.getMainLooper()),
) {
    @JvmField var networkCallback: Any? = null

    /** Number of re-checks requested. */
    @JvmField var checks: Int = 0

    open fun checkRequirements() {
        checks++
    }
}
