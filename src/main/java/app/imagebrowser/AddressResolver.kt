/*
 * Resolves an image's detail data, meaning its media metadata plus a short and a full address
 * looked up from its coordinates. Concurrent requests for the same media key share one load
 * through a deferred kept in a mutex-guarded map. A successful result stays in that map, so later
 * calls for the same key get it back without loading again. A failed or cancelled load removes its
 * entry so that a later call starts over.
 */
package app.imagebrowser

import app.address.MediaDetails
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

/**
 * 详情地址解析。缓存已完成结果，并合并同一媒体的并发请求。
 */
class AddressResolver(context: ImageBrowserActivity) {

    private val loadMediaDetails = ImageMetadataLoader(context.applicationContext)
    /**
     * This and the next field are the same lambda type, differing only in the integer argument;
     * the first supplies the short address and the second the full address.
     */
    private val loadShortAddress = LocationSuspendLambda(context.applicationContext, 1)
    private val loadFullAddress = LocationSuspendLambda(context.applicationContext, 0)
    private val mediaKeyOf = ImageItem::key
    private val inFlight = mutableMapOf<String, CompletableDeferred<ImageBrowserDetailData>>()
    private val mutex = Mutex()

    /** The detail loads still running, under the name ImageBrowserActivity clears in onDestroy. */
    val cache: MutableMap<String, CompletableDeferred<ImageBrowserDetailData>> get() = inFlight

    suspend fun resolve(item: ImageItem): ImageBrowserDetailData {
        // An item with a null key gets empty details, and the result is neither shared nor stored.
        val key = mediaKeyOf(item) ?: return ImageBrowserDetailData(
            mediaDetails = MediaDetails(null, null, null, null, null),
            shortAddress = null,
            fullAddress = null,
            latitude = null,
            longitude = null
        )
        // The deferred is created outside the lock but only registered when no other caller
        // already holds the key.
        val deferred = CompletableDeferred<ImageBrowserDetailData>()
        val existing = mutex.withLock {
            val current = inFlight[key]
            if (current != null) {
                current
            } else {
                inFlight[key] = deferred
                null
            }
        }
        if (existing != null) {
            // Waiters receive the first caller's result, or its exception rethrown by await.
            return existing.await()
        }

        // 失败的请求从缓存中移除，之后的调用会重新加载
        try {
            return loadAddresses(item).also {
                deferred.complete(it)
            }
        } catch (error: CancellationException) {
            forget(key, deferred)
            deferred.cancel(error)
            throw error
        } catch (error: Exception) {
            forget(key, deferred)
            deferred.completeExceptionally(error)
            throw error
        }
    }

    suspend fun loadAddresses(item: ImageItem): ImageBrowserDetailData {
        val mediaDetails = loadMediaDetails.load(item) as MediaDetails
        // If either coordinate is missing, both are reported as null and no address lookup runs.
        val latitude = mediaDetails.latitude ?: return ImageBrowserDetailData(
            mediaDetails = mediaDetails,
            shortAddress = null,
            fullAddress = null,
            latitude = null,
            longitude = null
        )
        val longitude = mediaDetails.longitude ?: return ImageBrowserDetailData(
            mediaDetails = mediaDetails,
            shortAddress = null,
            fullAddress = null,
            latitude = null,
            longitude = null
        )
        // A result of only whitespace, such as "  ", trims to "" and becomes null.
        val detailAddress = (loadShortAddress(latitude, longitude) as String?)?.trim()?.takeIf(String::isNotEmpty)
        val fullAddress = (loadFullAddress(latitude, longitude) as String?)?.trim()?.takeIf(String::isNotEmpty)

        return ImageBrowserDetailData(
            mediaDetails = mediaDetails,
            shortAddress = detailAddress,
            fullAddress = fullAddress,
            latitude = latitude,
            longitude = longitude
        )
    }

    private suspend fun forget(key: String, deferred: CompletableDeferred<ImageBrowserDetailData>) {
        mutex.withLock {
            // The identity check keeps a newer request registered under the same key from being
            // removed.
            if (inFlight[key] === deferred) {
                inFlight.remove(key)
            }
        }
    }
}
