// Stand-in for BidMachine rendering's AdManager (missing from ads.core): the engine core, absent here; it manages no ads.
package ads.core

import ads.render.RenderingDispatcher
import kotlinx.coroutines.CoroutineScope

open class AdManager(
    @JvmField val holderProvider: () -> Any?,
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatcher: RenderingDispatcher
)
