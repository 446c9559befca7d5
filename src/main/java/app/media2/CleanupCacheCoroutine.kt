/*
 * Evicts cached media files by scoring them against an eviction policy picked by the current state
 * level. Each extension-less file that is not mid-download and has metadata is scored on age,
 * access count and size. A sum below the policy's removal threshold removes the file's metadata
 * and deletes the file.
 */
package app.media2

import app.media.util.DispatchLambda
import util.MediaFileValidationUtil
import kotlin.jvm.internal.Ref

internal class CleanupCacheCoroutine(
    private val config: CacheConfig,
    private val cacheManager: CacheStore,
) {

    suspend fun invoke() {
        if (config.cacheCleanupPolicy.evictionPolicyList.isEmpty()) {
            cacheManager.logger.log("MediaFileCacheManager", CleanupReasonMessage.SKIPPED_EMPTY_POLICY)
            return
        }

        val carrier = cacheManager.environment.stateProvider.current()
        // With a known state pick the policy whose range contains it, otherwise the one with the highest lower bound
        val rule = if (carrier != null) {
            val cpc = carrier.level
            config.cacheCleanupPolicy.evictionPolicyList.find {
                // The lower bound is inclusive and the upper bound exclusive, so with ranges 0–50
                // and 50–100, level 50 picks the second.
                it.minLevel <= cpc && cpc < it.maxLevel
            }
        } else {
            config.cacheCleanupPolicy.evictionPolicyList.maxByOrNull { it.minLevel }
        }

        // When no range matches, for example a level past every upper bound, cleanup logs and ends
        // without removing anything.
        if (rule == null) {
            cacheManager.logger.log("MediaFileCacheManager", DispatchLambda(carrier, 1))
            return
        }
        val removedCount = Ref.IntRef()
        cacheManager.cacheDir.listFiles(MediaFileFilter(cacheManager, 0))?.forEach { file ->
            // Files that are still being downloaded are left alone
            val inProgress = synchronized(cacheManager.downloadLock) {
                cacheManager.activeDownloads[file.path] != null
            }
            if (inProgress) return@forEach
            val metadata = cacheManager.metadataManager.getMetadata(file) ?: return@forEach
            val age = System.currentTimeMillis() - metadata.lastAccessed.time
            val agePriority = rule.ageScore.score(age)
            val accessPriority =
                rule.accessCountScore.maxAccessCount.let {
                    // A zero cap would divide by zero, so access then scores 0. Otherwise 5
                    // accesses against a cap of 10 with weight 2 give 0.5 × 2 = 1.0, and counts
                    // above the cap are clamped to the full weight.
                    if (it == 0L) {
                        0.0
                    } else {
                        (metadata.accessCount.toDouble() / it).coerceAtMost(1.0) * rule.accessCountScore.weight
                    }
                }
            val mediaType = metadata.contentType?.let { contentType ->
                when (val index = contentType.indexOf('/')) {
                    -1 -> null
                    else -> contentType.substring(0, index)
                }
            }
            // A content type of "video/mp4" gives "video" and uses the video size score; a type
            // without a slash, or no type at all, uses the general size score.
            val size = if (mediaType == "video") {
                rule.videoSizeScore.score(metadata.size)
            } else {
                rule.sizeScore.score(metadata.size)
            }
            if (agePriority + accessPriority + size < rule.removalThreshold) {
                removedCount.element++
                cacheManager.metadataManager.removeMetadata(file)
                MediaFileValidationUtil.delete(file)
                cacheManager.logger.log("MediaFileCacheManager", MediaFileLogMessage(file, 0))
            }
        }
        cacheManager.logger.log("MediaFileCacheManager", CleanupResultMessage(removedCount, 0))
        val metadataManager = cacheManager.metadataManager
        // The in-memory cache is cleared under the manager's lock, so later reads cannot return
        // entries for files that were just deleted.
        synchronized(metadataManager.lock) {
            metadataManager.metadataCache.clear()
        }
    }

}
