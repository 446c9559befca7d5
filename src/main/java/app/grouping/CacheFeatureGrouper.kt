/*
 * Groups images into similar sets as their features arrive, starting from the cached groups.
 * groupFeatures seeds allGroups with cacheGroups and launches two coroutines. matchFeatures fills
 * in each item's feature, with extraction capped at one per processor, and puts the item on
 * pendingQueue. consumeScanning drains the queue in batches, places each item in a group under
 * queueLock, and now and then saves the groups and sends their state to SimilarGroupManager. A
 * latch and the producerDone flag tell the consumer when to stop, and the caller gets back a copy
 * of allGroups.
 */
package app.grouping

import app.similar.SimilarGroupManager
import app.util2.CommonUtils
import com.torreno.cleaner.opencv.ImageItemFeature
import app.imagefeature.ImageFeatureExtractor
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * 图片特征增量分组：生产者入队，消费者批量分组并推送结果
 */
class CacheFeatureGrouper(
    private val cacheGroups: List<SimilarGroup>,
    private val cacheFeatureMap: HashMap<Long, ImageFeature>,
    private val cachedIds: HashSet<Long>
) {

    /**
     * Size of the list passed to the latest groupFeatures call; sent as the second argument of
     * progress.
     */
    private var total: Int = 0
    val job = SupervisorJob()
    /**
     * Set from outside to stop a scan; it is checked together with job cancellation while waiting
     * and after the consumer ends.
     */
    val stopped = AtomicBoolean(false)
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val dispatchers = Dispatchers.Default
    /**
     * Called with (processed, total) after each batch, on the Default dispatcher the consumer runs
     * on.
     */
    var progress: ((Int, Int) -> Any?)? = null
    private var latch: CountDownLatch? = null
    /**
     * Lets at most one feature job per processor run at once.
     */
    private val threadPool = Semaphore(Runtime.getRuntime().availableProcessors())
    private val pendingQueue = ConcurrentLinkedQueue<ImageItemFeature>()
    /**
     * The consumer exits only when this is true and pendingQueue is empty.
     */
    private val producerDone = AtomicBoolean(false)
    private val allGroups = ArrayList<SimilarGroup>()

    private val queueLock = Any()
    /**
     * Counts polled items since the last save, including the cached ones that are skipped.
     */
    private val insertTaskCount = AtomicInteger(0)
    private val groupsModified = AtomicBoolean(false)
    /**
     * Running count of polled items, used as the first progress argument.
     */
    private val processed = AtomicInteger(0)

    /**
     * 消费者：边扫描边实时更新分组
     */
    private suspend fun consumeScanning() {
        // Each pass takes up to 50 items; an empty poll sleeps 50 ms before trying again.
        while (true) {
            try {
                if (producerDone.get() && pendingQueue.isEmpty()) break
                val batch = ArrayList<ImageItemFeature>()
                repeat(50) {
                    pendingQueue.poll()?.let { batch.add(it) }
                }
                if (batch.isNotEmpty()) {
                    // groupFeature changes allGroups, so each batch is grouped while holding the
                    // lock.
                    synchronized(queueLock) {
                        for (feature in batch) {
                            // Cached ids are left out of grouping but still count toward processed
                            // and insertTaskCount.
                            if (cachedIds.contains(feature.imageItem.id)) continue
                            groupsModified.set(true)
                            groupFeature(feature)
                        }
                        val done = processed.addAndGet(batch.size)
                        progress?.invoke(done, total)
                        insertTaskCount.addAndGet(batch.size)
                    }
                    // With full 50-item batches the count reaches 400 after eight batches, which
                    // is not above 400, so the flush happens after the ninth, at 450.
                    if (insertTaskCount.get() > 400) {
                        insertTaskCount.set(0)
                        // The state is built outside queueLock, between batches, from the same
                        // consumer coroutine.
                        val state = SimilarGroupManager.buildGroupState(allGroups)
                        val modified = groupsModified.get()
                        if (modified) {
                            SimilarGroupManager.saveCacheGroups(allGroups)
                        }
                        // The state update runs on the Main dispatcher; saving happens before it,
                        // on the consumer's thread.
                        withContext(Dispatchers.Main) {
                            SimilarGroupManager.updateState(state)
                        }
                        groupsModified.set(false)
                    }
                } else {
                    kotlinx.coroutines.delay(50)
                }
            } catch (e1: Exception) {
                // Any exception in a pass is dropped and the loop tries again after 100 ms.
                kotlinx.coroutines.delay(100)
            }
        }
    }

    private suspend fun matchFeatures(list: ArrayList<ImageItemFeature>) {
        // Starts one coroutine per item; each counts the latch down only after its item has been
        // queued.
        val jobs = list.map { item ->
            scope.launch(dispatchers) {
                threadPool.withPermit {
                    // The stored feature if there is one, else it is computed (and stored) now;
                    // cached ids are skipped by the consumer, so they need none.
                    val id = item.imageItem.id
                    if (item.feature == null && !cachedIds.contains(id)) {
                        // The stored feature is used when there is one; otherwise it is extracted
                        // from the content URI.
                        item.feature = cacheFeatureMap[id] ?: ImageFeatureExtractor.extractFeatures(id, item.imageItem.contentUri)
                    }
                    pendingQueue.offer(item)
                }
                latch?.countDown()
            }
        }
        jobs.joinAll()
    }

    /**
     * 对 list 中的特征分组，结果同时包含缓存的分组
     */
    suspend fun groupFeatures(
        list: ArrayList<ImageItemFeature>
    ): List<SimilarGroup> {
        // Clears the state left by an earlier run before the new scan starts.
        pendingQueue.clear()
        allGroups.clear()
        latch = null
        producerDone.set(false)
        total = list.size

        cacheGroups.size

        // 把缓存的分组加进来
        allGroups.addAll(cacheGroups)
        // One count per input item, so reaching zero means every item has been offered.
        latch = CountDownLatch(total)
        val consumer = scope.launch(dispatchers) { consumeScanning() }
        val producer = scope.launch(dispatchers) { matchFeatures(list) }

        producer.join()
        // producerDone is set only after every item has been offered. A cancelled scan never
        // counts the rest down, so the wait gives up once the job is cancelled.
        while (latch?.await(100, TimeUnit.MILLISECONDS) == false) {
            if (job.isCancelled || stopped.get()) break
        }
        // Set only after the wait, so the consumer does not stop while items are still on their
        // way.
        producerDone.set(true)
        consumer.join()
        // A stopped scan throws instead of returning partial groups.
        if (job.isCancelled || stopped.get()) throw CancellationException("similar scan stopped")

        allGroups.size
        return allGroups.toList()
    }

    /**
     * 增量分组：把 newFeature 加入 allGroups
     */
    private fun groupFeature(newFeature: ImageItemFeature) {
        // Items without a feature are never placed in any group.
        val np = newFeature.feature ?: return
        // Compares only against each group's first item; the first group that matches takes the
        // item.
        groups@ for (g in allGroups) {
            val ref = g.items[0]
            val refW = ref.imageItem.width
            val refH = ref.imageItem.height
            val curW = newFeature.imageItem.width
            val curH = newFeature.imageItem.height
            if (refW <= 0 || refH <= 0 || curW <= 0 || curH <= 0) continue
            val arRef = refW.toFloat() / refH
            val arCur = curW.toFloat() / curH
            // Relative aspect-ratio gap: a ratio of 1.333 against 1.5 gives 0.167 / 1.333 = 0.125,
            // which is over 0.05, so the group is skipped.
            if (abs(arRef - arCur) / min(arRef, arCur) > 0.05f) continue
            val base = CacheFeatureGrouper.computeSimilarity(np, ref.feature)
            val hsim = base[0]
            val psim = base[1]
            // 两张都在相机目录且拍摄时间相近时使用较宽松的阈值
            val nearShot = abs(ref.imageItem.dateAdded - newFeature.imageItem.dateAdded) < 180L &&
                    ref.imageItem.bucketName.equals("Camera", true) &&
                    newFeature.imageItem.bucketName.equals("Camera", true)
            // Near shots use looser thresholds; in both cases the first rule whose two scores pass
            // sets the level.
            val level = if (nearShot) {
                when {
                    hsim >= 0.95 && psim >= 0.984375 -> SimilarityLevel.HIGH
                    hsim > 0.75 && psim > 0.9 -> SimilarityLevel.MEDIUM
                    hsim >= 0.7 && psim >= 0.875 -> SimilarityLevel.LOW
                    else -> null
                }
            } else {
                when {
                    hsim >= 0.995 && psim >= 0.999 -> SimilarityLevel.HIGH
                    hsim > 0.98 && psim > 0.99 -> SimilarityLevel.MEDIUM
                    hsim >= 0.96 && psim >= 0.96875 -> SimilarityLevel.LOW
                    else -> null
                }
            }
            if (level != null) {
                // 检查是否 1:1 完全一致
                if (base[0] >= 0.999 && base[1] >= 0.999 && sameImageSize(ref, newFeature)) {
                    g.merged = true
                }

                if (g.merged) {
                    // 严格模式：所有成员必须仍然 1:1，否则新建分组
                    for (m in g.items.withIndex()) {
                        if (m.index > 0) {
                            val s = m.value.feature!!
                            val v = CacheFeatureGrouper.computeSimilarity(np, s)
                            if (v[0] < 0.999 || v[1] < 0.999) break@groups
                            if (!sameImageSize(m.value, newFeature)) break@groups
                        }
                    }
                    g.items.add(newFeature)
                    g.similarityLevel = SimilarityLevel.HIGH
                } else {
                    g.items.add(newFeature)
                    val cur = g.similarityLevel
                    // Keeps whichever of the current and new level has the smaller rank.
                    g.similarityLevel =
                        if (cur.rank > level.rank) level else cur
                }
                return
            }
        }
        // No group matched, so the item starts its own group, not merged and at HIGH.
        allGroups.add(SimilarGroup(mutableListOf(newFeature), false, SimilarityLevel.HIGH))
    }

    companion object {
        /**
         * 计算[直方图, 指纹]相似度
         */
        fun computeSimilarity(f1: ImageFeature, f2: ImageFeature?): DoubleArray {
            // Histogram score is the sum of square roots of the products of the normalized bins;
            // it stays 0 if either histogram is missing or their sizes differ.
            val h1 = f1.histogram
            val h2 = f2?.histogram
            var hsim = 0.0
            if (h1 != null && h2 != null && h1.size == h2.size) {
                val a = CommonUtils.normalize(h1)
                val b = CommonUtils.normalize(h2)
                for (i in a.indices) hsim += sqrt((a[i] * b[i]).toDouble())
            }
            val p1 = f1.hash
            val p2 = f2?.hash
            var psim = 0.0
            // Hash score is the share of equal characters. For example, length 10 with 1 differing
            // gives 1 - 1/10 = 0.9; missing or unequal-length hashes give 0.
            if (p1 != null && p2 != null && p1.length == p2.length) {
                var diff = 0
                for (i in p1.indices) if (p1[i] != p2[i]) diff++
                psim = 1.0 - diff.toDouble() / p1.length
            }
            return doubleArrayOf(hsim, psim)
        }

        /**
         * 图片尺寸验证
         */
        fun sameImageSize(a: ImageItemFeature, b: ImageItemFeature): Boolean {
            // Equal only when width, height and size all match.
            return a.imageItem.width == b.imageItem.width &&
                    a.imageItem.height == b.imageItem.height && a.imageItem.size == b.imageItem.size
        }
    }
}
