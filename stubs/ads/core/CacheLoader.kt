// Stand-in for a BidMachine rendering loader (renamed ads.core.CacheLoader): the coroutine context it loads on.
package ads.core

import kotlin.coroutines.CoroutineContext

open class CacheLoader(@JvmField val context: CoroutineContext)
