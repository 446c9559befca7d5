// Stand-in for a Glide/SDK lifecycle listener interface (renamed lifecycle.Options). It is Glide's Lifecycle too
// (RequestManager takes one); this lifecycle never changes state, so added listeners are never called.
package lifecycle

import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener

interface Options : Lifecycle {
    fun startListener(localContext: Starter)
    fun stopListener(localContext: Starter)

    override fun addListener(listener: LifecycleListener) {}

    override fun removeListener(listener: LifecycleListener) {}
}
