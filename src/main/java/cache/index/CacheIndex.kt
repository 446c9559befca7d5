/*
 * Gives one ViewBinding class several roles, picked by the constructor and recorded in kind, with
 * six untyped slots whose meaning depends on that kind. For kind 2 it is a content index: a map
 * from key to TipController, integer ids kept in SparseArrays, and a primary and optional
 * secondary storage, driven by load2, then getOrCreateEntry/removeEntry, then store. For the
 * playback kinds, updateHolders and updateItems rebuild a listener map in secondary from the
 * tracked holders or items, reusing the old map for entries missing from the new timeline. The
 * view kinds only supply getRoot. Companion functions serialize ContentMap values and find the
 * holder or item matching the player's current position.
 */
package cache.index

import collect.GuideClickAction
import collect.GuideDescriptionRunnable
import collect.AdEventParams
import collect.ConfigDefaults
import collect.ConfigSource
import ads.image.TrackInfo
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.chartboost.CacheConfig
import app.util4.Utils2
import com.factory.framework.ui.FixAspectRatioImageView
import com.factory.framework.ui.RoundTextView
import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout
import cl.PhaseController
import fl.TaskRunner
import ee.AndroidVersion
import app.media4.PlayerController
import jl.DefaultSchedule
import contentcache.AdResponse2
import contentcache.CachedUnit
import contentcache.ContentMap
import contentcache.TipController
import util.Preconditions
import util.Util2
import media.common.Dispatchers
import media.common.HolderTimeline
import media.common.Player2
import playback.Player
import playback.SwipeHostB
import playback.Timeline
import playback.WindowInfo
import mediasource.ResultValue
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.Objects

class CacheIndex : ViewBinding {

    /**
     * Selects what every slot holds and which cast getRoot applies; the constructors set it to 0,
     * 1, 2, 4, 9 or 16, and the general constructor takes it from its version argument.
     */
    @JvmField
    val kind: Int
    /**
     * Root view for view kinds; for kind 2 the HashMap from key to TipController; otherwise the
     * object passed to the constructor.
     */
    @JvmField
    val content: Any?
    @JvmField
    var primary: Any? = null
    /**
     * For kind 2, ids removed since the last store whose slot in primary is only nulled; for
     * playback kinds, the listener map built by updateHolders/updateItems.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * For kind 2, ids created since the last store; store() clears it.
     */
    @JvmField
    var tertiary: Any? = null
    /**
     * For kind 2, the storage every change is written to.
     */
    @JvmField
    var storage: Any? = null
    /**
     * For kind 2, the secondary storage; load2 deletes it and sets this to null after loading.
     */
    @JvmField
    var fallback: Any? = null

    // Kind 10 (the year-review summary card, MovieCardViewHolder): the card's views by name.
    val minis: Any? get() = primary
    /**
     * These read secondary, tertiary and fallback with no kind check, so on another kind they
     * return whatever that kind keeps in those slots.
     */
    val movieCount: Any? get() = secondary
    val photoCount: Any? get() = tertiary
    val maskView: Any? get() = fallback

    /**
     * Kind 1 keeps the TaskRunner in content and DefaultSchedule in fallback.
     */
    constructor(taskRunner: TaskRunner) {
        kind = 1
        content = taskRunner
        fallback = DefaultSchedule
    }

    /**
     * primary and secondary start from EMPTY constants rather than null, because updateItems and
     * notifyItem cast and use them without null checks.
     */
    constructor(
        window: WindowInfo,
    ) {
        kind = 4
        content = window
        primary = ConfigSource.EMPTY
        secondary = AdEventParams.EMPTY
    }

    /**
     * Kind 0 is the Dispatchers counterpart of kind 4, with the same EMPTY starting values.
     */
    constructor(container: Dispatchers) {
        kind = 0
        content = container
        primary = ConfigSource.EMPTY
        secondary = AdEventParams.EMPTY
    }

    /**
     * kind is taken straight from version, so the caller must supply a content object that matches
     * the cast getRoot makes for that value.
     */
    constructor(content: Any?, primary: Any?, secondary: Any?, tertiary: Any?, storage: Any?, fallback: Any?, version: Int) {
        kind = version
        this.content = content
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.storage = storage
        this.fallback = fallback
    }

    /**
     * Both storages are built when both sources are given, and the database one becomes storage
     * with the file one as fallback. With only a directory, the file storage becomes storage and
     * fallback stays null. Preconditions.check rejects the case where both are null.
     */
    constructor(database: CacheConfig?, contentDirectory: File?) {
        kind = 2
        Preconditions.check(database != null || contentDirectory != null)
        content = HashMap<String?, TipController?>()
        primary = SparseArray<Any?>()
        secondary = SparseBooleanArray()
        tertiary = SparseBooleanArray()
        val databaseStorage = if (database != null) CachedUnit(database) else null
        val fileStorage =
            if (contentDirectory != null) PhaseController(File(contentDirectory, FILE_NAME)) else null
        if (databaseStorage != null) {
            storage = databaseStorage
            fallback = fileStorage
        } else {
            storage = fileStorage
            fallback = databaseStorage
        }
    }

    /**
     * Kind 16: the LinearLayout becomes content and so the root; the other views fill the slots in
     * order, and swipeableLayout goes to fallback.
     */
    constructor(
        localImageView: LinearLayout,
        lockImageView: TextView,
        unlockImageView: FixAspectRatioImageView,
        adBadgeImageView: FixAspectRatioImageView,
        actionButton: RoundTextView,
        expiredImageView: TextView,
        swipeableLayout: FrameLayout,
    ) {
        kind = 16
        content = localImageView
        primary = lockImageView
        secondary = unlockImageView
        tertiary = adBadgeImageView
        storage = actionButton
        fallback = swipeableLayout
    }

    /**
     * Kind 9: the ConstraintLayout is the root; the progress, title and close images go to
     * primary, secondary and tertiary, the error layout to storage and the pager to fallback.
     */
    constructor(
        adBadgeImageView: ConstraintLayout,
        menu: ImageView,
        progressIndicator: ImageView,
        title: ImageView,
        close: ImageView,
        errorLayout: LinearLayout,
        swipeableLayout: ViewPager2,
    ) {
        kind = 9
        content = adBadgeImageView
        primary = progressIndicator
        secondary = title
        tertiary = close
        storage = errorLayout
        fallback = swipeableLayout
    }

    /**
     * Must run before the other kind 2 methods, since it fills content and primary from storage.
     */
    @Throws(IOException::class)
    fun load2(contentId: Long) {
        val database = storage as AdResponse2<Any>

        database.initialize(contentId)
        val state = fallback as AdResponse2<Any>?
        state?.initialize(contentId)

        val contentMap = content as HashMap<String, TipController?>
        val storedValueKeys = primary as SparseArray<Any?>
        // If only the fallback storage holds data, it is loaded and written in full to the main
        // storage, which moves the index over; otherwise the main storage is read, even when it is
        // empty.
        if (!database.exists() && state != null && state.exists()) {
            state.load(contentMap, storedValueKeys)
            database.storeFully(contentMap)
        } else {
            database.load(contentMap, storedValueKeys)
        }
        // Data is fully loaded from this point onwards.
        if (state != null) {
            // Deleting the fallback only after a successful load means an IOException above leaves
            // both stores as they were; nulling it makes later calls skip this step.
            state.delete()
            fallback = null
        }
    }

    /**
     * The incremental write comes first, so if it throws, the pending-removal and new-id sets stay
     * intact for the next attempt.
     */
    @Throws(IOException::class)
    fun store() {
        val contentMap = content as HashMap<String, TipController?>
        val database = storage as AdResponse2<Any>
        database.storeIncremental(contentMap)

        val removedKeys = secondary as SparseBooleanArray
        val removedCount = removedKeys.size()
        // Drops the null placeholders left by removeEntry, freeing those ids for reuse once the
        // removal has been written.
        for (i in 0 until removedCount) {
            (primary as SparseArray<Any?>).remove(removedKeys.keyAt(i))
        }
        removedKeys.clear()

        (tertiary as SparseBooleanArray).clear()
    }

    /**
     * Returns the existing entry for the key or creates one with a fresh id, records it as new in
     * tertiary and saves it to storage. SparseArray keys are sorted, so the next id is the largest
     * key plus one; e.g. keys {0, 1, 5} give 6, and an empty array gives 0.
     */
    fun getOrCreateEntry(value: String?): TipController? {
        val contentMap = content as HashMap<String?, TipController?>
        var content = contentMap[value]
        if (content == null) {
            val storedValueKeys = primary as SparseArray<Any?>
            val keyCount = storedValueKeys.size()
            var storedValue = if (keyCount == 0) 0 else (storedValueKeys.keyAt(keyCount - 1) + 1)
            // Reached only when the largest key is Int.MAX_VALUE and +1 wraps negative. The search
            // then takes the first index whose key differs; e.g. keys {0, 1, 3, ...} give 2, and
            // with no gap the id becomes keyCount.
            if (storedValue < 0) {
                // Our next ordinal is negative, implying we're close to exhausting the value scape.
                // Perform a linear search.
                storedValue = 0
                while (storedValue < keyCount && storedValue == storedValueKeys.keyAt(storedValue)) {
                    storedValue++
                }
            }
            content = TipController(storedValue, value, ContentMap.EMPTY)
            contentMap[value] = content
            storedValueKeys.put(storedValue, value)
            (tertiary as SparseBooleanArray).put(storedValue, true)

            // Notify the database.
            (storage as AdResponse2<Any>).save(content)
        }
        return content
    }

    /**
     * Plain lookup; returns null for an unknown key and, unlike getOrCreateEntry, assigns no id.
     */
    fun getEntry(value: String?): TipController? {
        return (content as HashMap<String?, TipController?>)[value]
    }

    /**
     * Does nothing for an unknown key or an entry that still has holders or items.
     */
    fun removeEntry(contentId: String) {
        val contentMap = content as HashMap<String, TipController?>
        val content = contentMap[contentId]
        if (content != null && content.holders.isEmpty() && content.items.isEmpty()) {
            contentMap.remove(contentId)
            val storedValueWasPersisted = (tertiary as SparseBooleanArray).get(content.index)

            (storage as AdResponse2<Any>).remove(content, storedValueWasPersisted)
            // An id created since the last store is dropped at once. Any other id keeps a null
            // placeholder in primary and is marked in secondary, so getOrCreateEntry cannot hand
            // it out again before store() runs.
            if (storedValueWasPersisted) {
                (primary as SparseArray<Any?>).remove(content.index)
                (tertiary as SparseBooleanArray).delete(content.index)
            } else {
                (primary as SparseArray<Any?>).put(content.index, null)
                (secondary as SparseBooleanArray).put(content.index, true)
            }
        }
    }

    /**
     * With no listed holders, storage, fallback and tertiary are notified, skipping one that
     * equals an earlier one so none is added twice. Otherwise each listed holder is notified, plus
     * tertiary when it is not in the list. secondary is replaced only at the end, because
     * notifyHolder reads the previous map while the new one is built.
     */
    fun updateHolders(timeline: HolderTimeline) {
        val playerListener = GuideDescriptionRunnable.create()
        if ((this.primary as ConfigDefaults).isEmpty()) {
            notifyHolder(playerListener, this.storage as TrackInfo?, timeline)
            if (!Objects.equals(this.fallback, this.storage)) {
                notifyHolder(playerListener, this.fallback as TrackInfo?, timeline)
            }
            if (!Objects.equals(this.tertiary, this.storage) && !(Objects.equals(
                    this.tertiary,
                    this.fallback
                ))
            ) {
                notifyHolder(playerListener, this.tertiary as TrackInfo?, timeline)
            }
        } else {
            val holders = this.primary as ConfigDefaults
            val holderCount = holders.size
            for (i in 0 until holderCount) {
                notifyHolder(playerListener, holders[i] as TrackInfo?, timeline)
            }
            if (!holders.contains(this.tertiary as TrackInfo?)) {
                notifyHolder(playerListener, this.tertiary as TrackInfo?, timeline)
            }
        }
        this.secondary = playerListener.build()
    }

    /**
     * Same selection as updateHolders, for ResultValue items and a Timeline, with
     * Utils2.equalsSafe doing the duplicate checks.
     */
    fun updateItems(timeline: Timeline) {
        val listeners: GuideClickAction = GuideDescriptionRunnable.create()
        if ((this.primary as ConfigDefaults).isEmpty()) {
            notifyItem(listeners, this.storage as ResultValue?, timeline)
            if (!Utils2.equalsSafe(this.fallback as ResultValue?, this.storage as ResultValue?)) {
                notifyItem(listeners, this.fallback as ResultValue?, timeline)
            }
            if (!Utils2.equalsSafe(
                    this.tertiary as ResultValue?,
                    this.storage as ResultValue?
                )
                && !Utils2.equalsSafe(
                    this.tertiary as ResultValue?,
                    this.fallback as ResultValue?
                )
            ) {
                notifyItem(listeners, this.tertiary as ResultValue?, timeline)
            }
        } else {
            val items = this.primary as ConfigDefaults
            val itemCount = items.size
            for (i in 0 until itemCount) {
                notifyItem(listeners, items[i] as ResultValue?, timeline)
            }
            if (!items.contains(this.tertiary as ResultValue?)) {
                notifyItem(listeners, this.tertiary as ResultValue?, timeline)
            }
        }
        this.secondary = listeners.build()
    }

    /**
     * Casts content by kind; any kind not listed, including 0, 1, 2 and 4, takes the
     * LegacySwipeableLayout cast.
     */
    override fun getRoot(): View {
        when (kind) {
            16 -> return content as LinearLayout
            9 -> return content as ConstraintLayout
            8 -> return content as LinearLayout
            7 -> return content as LinearLayout
            6 -> return content as FrameLayout
            5 -> return content as ConstraintLayout
            10 -> return content as FrameLayout
            11 -> return content as FrameLayout
            12 -> return content as LinearLayout
            13 -> return content as LinearLayout
            14 -> return content as ConstraintLayout
            15 -> return content as LinearLayout
            else -> return content as LegacySwipeableLayout
        }
    }

    /**
     * A null item is ignored. An item whose uid is in the new timeline is paired with it;
     * otherwise it keeps the timeline recorded for it in the current secondary map, and if none is
     * recorded it is left out of the new map.
     */
    fun notifyItem(
        listeners: GuideClickAction,
        item: ResultValue?,
        timeline: Timeline,
    ) {
        if (item == null) {
            return
        }
        val uidIndex: Int = timeline.indexOf(item.uid)
        if (uidIndex != -1) {
            listeners.notify(item, timeline)
        } else {
            val previousTimeline = (secondary as GuideDescriptionRunnable).get(item) as Timeline?
            if (previousTimeline != null) {
                listeners.notify(item, previousTimeline)
            }
        }
    }

    /**
     * Holder version of notifyItem: pairs with the new timeline when the uid is found, else with
     * the previously recorded one, else drops the holder.
     */
    fun notifyHolder(
        listeners: GuideClickAction,
        holder: TrackInfo?,
        timeline: HolderTimeline,
    ) {
        if (holder == null) {
            return
        }
        val uidIndex: Int = timeline.indexOf(holder.uid)
        if (uidIndex != -1) {
            listeners.notify(holder, timeline)
        } else {
            val previousTimeline: HolderTimeline? = (secondary as GuideDescriptionRunnable).get(holder) as HolderTimeline?
            if (previousTimeline != null) {
                listeners.notify(holder, previousTimeline)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readContentMap(input: DataInputStream): ContentMap {
            val entryCount = input.readInt()
            val contentMap = HashMap<String, ByteArray>()
            for (i in 0 until entryCount) {
                val key = input.readUTF()
                val valueLength = input.readInt()
                if (valueLength < 0) {
                    throw IOException("Invalid value size: $valueLength")
                }
                val buffer = Util2.EMPTY_BYTE_ARRAY
                var bytesRead = 0
                var nextSize = Math.min(valueLength, 10 * 1024 * 1024)
                var tempBuffer = buffer
                while (bytesRead != valueLength) {
                    tempBuffer = tempBuffer.copyOf(bytesRead + nextSize)
                    input.readFully(tempBuffer, bytesRead, nextSize)
                    bytesRead += nextSize
                    nextSize = Math.min(valueLength - bytesRead, 10 * 1024 * 1024)
                }
                contentMap[key] = tempBuffer
            }
            return ContentMap(contentMap)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeContentMap(contentMap: ContentMap, out: DataOutputStream) {
            val entrySet = contentMap.map.entries
            out.writeInt(entrySet.size)
            for ((key, value) in entrySet) {
                out.writeUTF(key)
                out.writeInt(value.size)
                out.write(value)
            }
        }

        /**
         * The window uid is null for an empty timeline. The ad group for the current position is
         * looked up only when no ad is playing, by converting the position to microseconds and
         * subtracting the window's offset in its first period, and is -1 otherwise. The first
         * matching holder wins, and fallbackHolder is tried only when the list is empty.
         */
        @JvmStatic
        fun findPlaybackHolder(
            player: Player2,
            holders: ConfigDefaults,
            fallbackHolder: TrackInfo?,
            container: Dispatchers,
        ): TrackInfo? {
            val timeline: HolderTimeline = (player as PlayerController).currentTimeline()
            val windowIndex: Int = player.currentWindowIndex()

            val uid = if (timeline.isEmpty()) null else timeline.getUid(windowIndex)
            val adGroupIndex = if (player.isPlayingAd() || timeline.isEmpty()) -1
            else (timeline.getPeriod(windowIndex, container, false).getAdGroupIndexForPosition(AndroidVersion.msToUs(player.currentPosition()) - container.positionInFirstPeriodUs))

            for (i in 0 until holders.size) {
                val holder = holders[i] as TrackInfo
                if (matchesHolder(holder, uid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndex(), adGroupIndex)) {
                    return holder
                }
            }
            return if (holders.isEmpty()
                && fallbackHolder != null && matchesHolder(fallbackHolder, uid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndex(), adGroupIndex)) fallbackHolder else null
        }

        /**
         * updateState runs before playbackInfo is read; the period index comes from playbackInfo's
         * period uid, or 0 when its timeline is empty. Matching then follows findPlaybackHolder.
         */
        @JvmStatic
        fun findPlaybackItem(
            player: Player,
            items: ConfigDefaults,
            fallbackItem: ResultValue?,
            window: WindowInfo,
        ): ResultValue? {
            val timeline = (player as SwipeHostB).currentTimeline()
            player.updateState()
            val periodIndex = if (player.playbackInfo.timeline.isEmpty()) 0
            else player.playbackInfo.timeline.indexOf(player.playbackInfo.periodId.uid)

            val uid = if (timeline.isEmpty()) null else timeline.getUid(periodIndex)
            val adGroupIndex = if (!player.isPlayingAd() && !timeline.isEmpty()) (timeline.getPeriod(
                periodIndex, window, false
            ).getAdGroupIndexForPosition(
                Util2.msToUs(player.currentPosition()) - window.positionInFirstPeriodUs
            )) else -1

            for (i in 0 until items.size) {
                val item = items[i] as ResultValue
                if (matchesItem(item, uid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndex(), adGroupIndex))
                {
                    return item
                }
            }
            return if (items.isEmpty() && fallbackItem != null && matchesItem(fallbackItem, uid, player.isPlayingAd(), player.currentAdGroupIndex(),
                    player.currentAdIndex(), adGroupIndex)) {
                fallbackItem
            } else {
                null
            }
        }

        /**
         * The uid must match first. During an ad, both ad group and ad index must equal the
         * player's; otherwise the item must be content (adGroupIndex -1) whose nextAdGroupIndex
         * equals the last argument, which receives the computed ad group, e.g. nextAdGroupIndex 2
         * against computed 2 matches.
         */
        @JvmStatic
        fun matchesItem(
            item: ResultValue,
            uid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndex: Int,
            windowIndex: Int,
        ): Boolean {
            return if (!item.uid.equals(uid)) {
                false
            } else if (isPlayingAd && item.adGroupIndex == adGroupIndex && item.adIndex == adIndex) {
                true
            } else !isPlayingAd && item.adGroupIndex == -1 && item.nextAdGroupIndex == windowIndex
        }

        /**
         * Same rule as matchesItem, applied to TrackInfo holders.
         */
        @JvmStatic
        fun matchesHolder(
            holder: TrackInfo,
            uid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndex: Int,
            windowIndex: Int,
        ): Boolean {
            return if (!holder.uid.equals(uid)) {
                false
            } else {
                (isPlayingAd && holder.adGroupIndex == adGroupIndex && holder.adIndex == adIndex) || (!isPlayingAd && holder.adGroupIndex == -1 && holder.nextAdGroupIndex == windowIndex)
            }
        }

        /**
         * Name of the index file created under contentDirectory for the file-backed storage.
         */
        private const val FILE_NAME = "cached_content_index.exi"
    }
}
