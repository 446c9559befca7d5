// Stand-in for BidMachine rendering's cache-manager lookup (renamed ads.core.ContextResolver): one media cache per application.
package ads.core

import android.content.Context
import app.media2.CacheStore

object ContextResolver {
    @Volatile private var store: CacheStore? = null

    @JvmStatic
    fun resolve(context: Context): CacheStore =
        store ?: synchronized(this) { store ?: CacheStore(context.applicationContext).also { store = it } }
}
