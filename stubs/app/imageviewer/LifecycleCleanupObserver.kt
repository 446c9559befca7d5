// Stand-in for OpenImage's renamed lifecycle cleanup observer (not served): on destroy it flags the request cancelled and drops its callbacks.
package app.imageviewer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class LifecycleCleanupObserver(
    private val cancelled: BooleanArray,
    private val callbacks: MutableMap<String, Any>,
    activity: WeakReference<*>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        cancelled[0] = true
        callbacks.clear()
    }
}
