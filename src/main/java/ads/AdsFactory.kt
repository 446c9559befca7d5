/*
 * Holds process-wide settable slots for resource info, a component resolver, an SDK provider and
 * an initialized flag, and builds AdManager instances. createManager wraps the cache store in a
 * holder and pairs it with a new coroutine scope and the shared rendering dispatcher.
 */
package ads

import ads.core.AdManager
import ads.render.RenderingDispatcher
import app.bridge.ComponentResolver
import app.coroutines.CoroutineLauncher
import app.media.util.MembershipInfo
import app.media2.CacheStore
import app.media2.HolderLambda
import app.resource.ResourceInfo
import io.bidmachine.g1_2
import java.util.concurrent.atomic.AtomicBoolean

object AdsFactory {
    @JvmField
    var resourceInfo: ResourceInfo? = null

    @JvmField
    var componentResolver: ComponentResolver? = null

    /**
     * Volatile so that a provider set on one thread is seen by readers on other threads without
     * locking.
     */
    @Volatile
    @JvmField
    var sdkProvider: g1_2? = null

    @JvmField
    val initialized = AtomicBoolean(false)

    fun createManager(
        mediaFileCacheManager: CacheStore
    ): AdManager {
        return AdManager(
            HolderLambda(mediaFileCacheManager, 3),
            CoroutineLauncher.createScope(
                kotlin.coroutines.CoroutineContext::plus.invoke(
                    CoroutineLauncher.newJob(),
                    MembershipInfo.instance.dispatcher()
                )
            ),
            RenderingDispatcher.instance
        )
    } // END CREATE MANAGER
}
