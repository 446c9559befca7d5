// Stand-in for BidMachine rendering's media cache (renamed media.MediaCache, not served): caches nothing, so no url has an asset.
package media

import java.util.Date
import kotlin.time.Duration

open class MediaCache {
    open suspend fun getAsset(url: String): MediaAsset? = null
}

/** A cached asset's metadata. */
class MediaAsset(
    @JvmField val size: Long,
    @JvmField val mimeType: String?,
    @JvmField val usageFrequency: Int,
    @JvmField val createdAt: Date,
    @JvmField val lastUsedAt: Date,
    val ping: Duration,
    val downloadTime: Duration,
)
