// Stand-in for Glide's LifecycleLifecycle as an SDK renamed it (requests.LifecycleWrapper): lifecycle listeners.
package requests

import androidx.lifecycle.Lifecycle

open class LifecycleWrapper(@JvmField val lifecycle: Lifecycle) {
    @JvmField
    val listeners: MutableSet<Any?> = HashSet()

    open fun addListener(listener: Any?) {
        listeners.add(listener)
    }
}
