/*
 * Holds state for one of several unrelated roles, picked by the constructor and recorded in kind;
 * the constructor also fills the untyped fields primary, secondary and tertiary. Each method casts
 * those fields to the types its role expects, so calling it on a holder of another kind throws
 * ClassCastException. The initialized flag means something different in each role: a recursion
 * guard for the Glide registry, a finished flag for a disk-cache editor, a loaded flag for the
 * stored string, a load-started flag for the rewarded ad, immersive-audio support for the
 * spatializer, and a seen-non-type-3-track flag for track wrapping. A disk editor has to call
 * openSource before commit or abort, because either one sets the flag and makes later calls throw.
 */
package holders

import android.content.Context
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import androidx.tracing.Trace
import com.bumptech.glide.module.AppGlideModule as BaseGlideModule
import app.bridge.AnalyticsConsentStore
import app.bridge.ProviderAdapter
import app.ads3.RewardedAdEventListener
import app.core.AppSetIdProvider
import app.media.util.LambdaHandler
import app.media4.MediaSessionBridge
import app.media4.SwipeHostB
import okio.Sink as CacheFileAccess
import okio.Sink as SessionHolder
import okio.blackholeSink as EmptySource
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.common.internal.Preconditions
import com.torreno.cleaner.App
import tracks.CacheEntry
import tracks.ConnectionController
import tracks.TrackTarget
import util.AndroidVersion
import util.HandlerFactory
import util.TaskQueue
import util.ThreadGuard
import util.ValueQueue
import disk.CacheSourceWrapper
import disk.DiskCache
import disk.DiskEntry
import navigation.AppNavigator
import appcontext.AppContextHolder
import navigation.FragmentNavigator
import callbacks.ActionCallback
import spatial.SpatializerStateCallback
import audio.Util2
import state.StateSource
import state.StateSourceListener
import formats.SpanItem
import playback.MediaInfo
import params.BundleReader
import params.ErrorInfo
import registry.RegistryFactory
import lru.LruCache
import lru.LruEntry
import requests.RequestParams
import settings.SpatializerConfig
import okio.sink as fileSink
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.sqrt

/**
 * Shared holder for several unrelated roles; [kind] selects which one an instance plays
 * and how the untyped fields are interpreted.
 */
class ResourceHolder : TrackTarget, RegistryFactory {

    /**
     * Set once by each constructor: 0, 2 through 8, 11 and 12 come from the typed constructors,
     * and any other value comes through constructor(kind).
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var initialized = false

    /**
     * Kind 6 caches one string value, stored under key in the store's shared preferences;
     * secondary holds the cached value once it is loaded.
     */
    constructor(store: AnalyticsConsentStore?, key: String?) {
        this.kind = 6
        tertiary = store
        // Throws if the key is null or empty, which ends construction before primary is set.
        Preconditions.checkNotEmpty(key)
        primary = key
    }

    /**
     * Kind 7 and the else branch both allocate two 4x4 float matrices and differ only in the
     * ValueQueue argument. Kind 9 leaves every field empty for the rewarded-ad role, and kind 10
     * starts an empty list with initialized already true.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = FloatArray(16)
                secondary = FloatArray(16)
                tertiary = ValueQueue(1)
            }
            9 -> {
            }
            10 -> {
                primary = ArrayList<String?>()
                initialized = true
            }
            else -> {
                primary = FloatArray(16)
                secondary = FloatArray(16)
                tertiary = ValueQueue(0)
            }
        }
    }

    /**
     * Kind 0 wraps a track target; tertiary caches one wrapper per track id, created by track for
     * type 3.
     */
    constructor(target: TrackTarget?, membership: MembershipInfo?) {
        this.kind = 0
        primary = target
        secondary = membership
        tertiary = SparseArray<Any?>()
    }

    /**
     * Kind 5 creates two handlers, one on each looper. The bridge receives this holder and the
     * handler on the second looper, and tertiary keeps the handler on the first looper.
     */
    constructor(context: Context, looper: Looper, secondLooper: Looper, swipeHost: SwipeHostB, handlerFactory: HandlerFactory) {
        this.kind = 5
        primary = context.applicationContext
        tertiary = handlerFactory.create(looper, null)
        secondary = MediaSessionBridge(this, handlerFactory.create(secondLooper, null), swipeHost)
    }

    /**
     * Kind 2 only keeps its three inputs so that get can build the registry from them later.
     */
    constructor(glide: com.bumptech.glide.Glide?, modules: List<*>?, appModule: BaseGlideModule?) {
        this.kind = 2
        primary = glide
        secondary = modules
        tertiary = appModule
    }

    /**
     * Kind 8 creates the StateSourceListener with this holder, before server and source are
     * stored.
     */
    constructor(server: AppSetIdProvider?, source: StateSource?) {
        this.kind = 8
        tertiary = StateSourceListener(this)
        secondary = server
        primary = source
    }

    constructor(cache: LruCache, entry: LruEntry) {
        this.kind = 11
        tertiary = cache
        primary = entry

        // Written flags exist only for an entry that has not been created yet, with one flag per
        // cache value; getFile sets flag 0.
        secondary =
            if (entry.created) null
            else BooleanArray(cache.valueCount)
    }

    constructor(cache: DiskCache, entry: DiskEntry) {
        this.kind = 3
        tertiary = cache
        primary = entry

        // There are two flags when the entry is not readable, so openSource accepts only index 0
        // or 1 in that case.
        secondary = if (entry.readable) null else BooleanArray(2)
    }

    constructor(server: Spatializer) {
        this.kind = 4
        primary = server

        // True unless the reported immersive level is SPATIALIZER_IMMERSIVE_LEVEL_NONE.
        initialized = server.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
    }

    constructor(context: Context?, config: SpatializerConfig) {
        this.kind = 12
        val audioManager =
            if (context == null) null else FragmentNavigator.getAudioManager(context)
        val isSpatializerEnabled = false
        // Without a context or audio manager, or on a restricted device, kind 12 keeps every field
        // null and initialized false, so canSpatialize would fail on the null cast.
        if (audioManager == null || context == null || AndroidVersion.isRestrictedDevice(context)) {
            primary = null
            initialized = isSpatializerEnabled
            secondary = null
            tertiary = null
            return
        }
        val spatializer = audioManager.getSpatializer()
        primary = spatializer
        initialized = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
        val spatializerStateCallback = SpatializerStateCallback(config, 1)
        tertiary = spatializerStateCallback
        // The calling thread must have a Looper. The guard checks this before the non-null
        // assertion, and state-change callbacks are delivered through a handler on that looper.
        val looper = Looper.myLooper()
        ThreadGuard.assertOn(looper)
        val handler = Handler(looper!!)
        secondary = handler
        spatializer.addOnSpatializerStateChangedListener(
            androidx.emoji2.text.a_2(handler),
            spatializerStateCallback
        )
    }

    override fun setSeekMap(seekMap: CacheEntry) {
        (primary as TrackTarget).setSeekMap(seekMap)
    }

    /**
     * Wrapped outputs are marked finished only if track was called with a type other than 3. For
     * example, types 1 and 3 mark the type-3 wrappers, while only type-3 calls leave them
     * untouched.
     */
    override fun endTracks() {
        (primary as TrackTarget).endTracks()
        if (initialized) {
            var i = 0
            while (true) {
                val sparseArray: SparseArray<*> =
                    tertiary as SparseArray<*>
                if (i >= sparseArray.size()) {
                    return
                }
                (sparseArray.valueAt(i) as AdResponse2).finished = true
                i++
            }
        }
    }

    /**
     * The flag catches a nested call made while the registry is being built. The finally block
     * clears it, so a later call can run again even after an exception.
     */
    public override fun get(): Any? {
        if (initialized) {
            throw IllegalStateException(
                "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!"
            )
        }
        Trace.beginSection("Glide registry")
        initialized = true
        try {
            return AppNavigator.createRegistry(
                primary as com.bumptech.glide.Glide?,
                secondary as List<*>?,
                tertiary as BaseGlideModule?
            )
        } finally {
            initialized = false
            Trace.endSection()
        }
    }

    /**
     * Acts only while this editor still owns the entry. A closed cache finishes the edit as
     * failed; otherwise the entry is flagged as a zombie.
     */
    fun release() {
        val entry = primary as DiskEntry
        if (entry.currentEditor == this) {
            val cache = tertiary as DiskCache
            if (cache.closed) {
                cache.complete(this, false)
            } else {
                entry.zombie = true
            }
        }
    }

    /**
     * Runs under the cache's lock and throws unless this holder is the entry's current editor. The
     * directory is created before the file is returned, so the caller can write to it.
     */
    fun getFile(): File = synchronized(tertiary as LruCache) {
        val entry = primary as LruEntry
        val editor = entry.editor
        if (editor != this) throw IllegalStateException()
        if (!entry.created) {
            ((secondary as BooleanArray)[0]) = true
        }
        val file = entry.files[0]
        (tertiary as LruCache).directory.mkdirs()
        file
    }

    // Kind 9 (the rewarded ad of the quota dialog): primary is the MaxRewardedAd, initialized the
    // "load started" flag; the activity waiting to see the ad and the dialog's listener.
    @JvmField
    var activity: android.app.Activity? = null

    @JvmField
    var listener: Any? = null

    /**
     * Another name for listener; both read and write the same field.
     */
    var callback: Any?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * Reads and writes primary, which holds the ad in kind 9.
     */
    var rewardedAd: MaxRewardedAd?
        get() = primary as MaxRewardedAd?
        set(value) {
            primary = value
        }

    /**
     * Reads and writes initialized, the load-started flag.
     */
    var isLoading: Boolean
        get() = initialized
        set(value) {
            initialized = value
        }

    fun loadAd() = loadRewardedAd()

    fun refresh() = loadRewardedAd()

    /**
     * When App.debugEnabled is false, nothing loads: ActionCallback(this, 25) is posted, keyed by
     * this holder's hash code, to run after LOAD_RETRY_DELAY_MS.
     */
    fun loadRewardedAd() {
        val forcedCallback = App.debugEnabled
        if (!forcedCallback) {
            AppContextHolder.postDelayed(
                this.hashCode(), ActionCallback(this, 25), LOAD_RETRY_DELAY_MS
            )
            return
        }
        // Nothing in this method clears the flag again, so once a load starts, later calls return
        // here until isLoading is set back to false.
        if (initialized) {
            return
        }
        val ad = primary as MaxRewardedAd?
        if (ad == null || !ad.isReady()) {
            initialized = true

            val maxRewardedAd =
                MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID")

            maxRewardedAd.setRevenueListener(ProviderAdapter(9))
            maxRewardedAd.setListener(RewardedAdEventListener(this))
            maxRewardedAd.loadAd()

            primary = maxRewardedAd
        }
    }

    // Opens a sink for the given file index; falls back to an empty sink when this editor is detached.
    fun openSource(index: Int): CacheFileAccess {
        // Runs under the cache's lock, and throws once commit or abort has set initialized.
        val cache = this.tertiary as DiskCache
        synchronized(cache) {
            if (this.initialized) {
                throw IllegalStateException("Check failed.")
            }
            val entry = this.primary as DiskEntry
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    (this.secondary as BooleanArray)[index] = true
                }

                val file = entry.dirtyFiles[index]
                val fileSink: SessionHolder
                try {
                    // On the first FileNotFoundException, the parent directories are created and
                    // the open is tried once more. If that fails too, a blackhole sink is
                    // returned, so writes are silently discarded.
                    fileSink = try {
                        file.fileSink()
                    } catch (e: FileNotFoundException) {
                        file.parentFile.mkdirs()
                        file.fileSink()
                    }
                } catch (e: FileNotFoundException) {
                    return EmptySource()
                }

                return CacheSourceWrapper(
                    fileSink,
                    LambdaHandler(cache, this, 1)
                )
            }
            // An editor that no longer owns the entry also gets a blackhole sink.
            return EmptySource()
        }
    }

    /**
     * Does nothing unless the flag is set. It posts the action and then clears the flag, so a
     * second call is a no-op.
     */
    fun unregister() {
        if (!initialized) return

        val action = com.ironsource.mediationsdk.adquality.b(this, 27)
        (tertiary as TaskQueue).post(action)

        initialized = false
    }

    /**
     * Loads from preferences only on the first call. A missing key caches null, and later calls
     * return that null without reading again.
     */
    fun getStoredString(): String? {
        if (!initialized) {
            initialized = true

            val prefs =
                (tertiary as AnalyticsConsentStore).sharedPreferences();

            val consent = prefs.getString(primary as String?, null)

            secondary = consent
        }

        return secondary as String?
    }

    /**
     * Writes with apply and updates the cached value, but does not set initialized.
     */
    fun setStoredString(value: String?) {
        val prefs = (tertiary as AnalyticsConsentStore).sharedPreferences()
        val editor = prefs.edit()

        editor.putString(primary as String?, value)
        editor.apply()

        secondary = value
    }

    /**
     * Type-3 tracks get one wrapper per id, kept in the sparse array, so repeated ids return the
     * same wrapper. Every other type is passed straight to the target and sets the flag that
     * endTracks checks.
     */
    override fun track(id: Int, type: Int): ConnectionController? {
        val target = primary as TrackTarget
        if (type != 3) {
            initialized = true
            return target.track(id, type)
        }

        val cache = tertiary as SparseArray<Any?>
        var instance = cache.get(id) as ConnectionController?
        if (instance == null) {
            instance = AdResponse2(target.track(id, type), secondary as MembershipInfo)
            cache.put(id, instance)
        }

        return instance
    }

    /**
     * For kind 3, this runs under the cache's lock, throws if the editor is already finished,
     * fails the edit only while still the owner, and then marks the editor finished. Every other
     * kind goes through LruCache.complete with false.
     */
    @Throws(IOException::class)
    fun abort() {
        if (kind == 3) {
            val cache = tertiary as DiskCache
            synchronized(cache) {
                if (initialized) {
                    throw IllegalStateException("Check failed.")
                }

                val entry = primary as DiskEntry
                if (entry.currentEditor == this) {
                    cache.complete(this, false)
                }

                initialized = true
            }
        } else {
            LruCache.complete(tertiary as LruCache, this, false)
        }
    }

    /**
     * Same as abort for kind 3, but completes as success. It casts to DiskCache, so it works only
     * for kind 3.
     */
    fun commit() {
        val cache = tertiary as DiskCache
        synchronized(cache) {
            if (initialized) {
                throw IllegalStateException("Check failed.")
            }

            val entry = primary as DiskEntry
            if (entry.currentEditor == this) {
                cache.complete(this, true)
            }

            initialized = true
        }
    }

    fun canSpatialize(item: SpanItem, info: MediaInfo): Boolean {
        val isEac3Joc = "audio/eac3-joc" == item.mimeType
        val channelCount = item.channelCount
        // An audio/eac3-joc item with 16 channels is checked as 12 channels; for example, eac3-joc
        // with 16 channels gives 12, and any other case keeps its own count.
        val channelMaskChannelCount = if (isEac3Joc && channelCount == 16) 12 else channelCount

        val format = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(
                Util2.toChannelMask(
                    channelMaskChannelCount
                )
            )

        // A sample rate of -1 is left unset, so the builder keeps its default.
        if (item.sampleRate != -1) {
            format.setSampleRate(item.sampleRate)
        }

        return (primary as Spatializer).canBeSpatialized(
            info.attributes().audioAttributes,
            format.build()
        )
    }

    /**
     * Stores the error info and puts its code under KEY_PARAMS_ERROR_CODE in a new bundle. Each
     * requested name is then read from that bundle, and every non-empty result is appended to the
     * list in primary, which kind 10 creates.
     */
    fun collectParams(params: RequestParams, errorInfo: ErrorInfo) {
        tertiary = errorInfo
        val bundle = Bundle()
        bundle.putInt(KEY_PARAMS_ERROR_CODE, errorInfo.code)

        val names = params.names
        if (names != null && !names.isEmpty()) {
            for (name in names as ArrayList<String>) {
                val value = BundleReader.read(bundle, name)
                if (!TextUtils.isEmpty(value)) {
                    (primary as ArrayList<String?>).add(value)
                }
            }
        }
    }

    companion object {
        /**
         * Delay before ActionCallback is posted again when loadRewardedAd skips loading.
         */
        private const val LOAD_RETRY_DELAY_MS = 300L

        @JvmStatic
        fun buildRotationMatrix(dst: FloatArray, calibrationMatrix: FloatArray) {
            Matrix.setIdentityM(dst, 0)
            val sxPyPzSq = (calibrationMatrix[8] * calibrationMatrix[8] + calibrationMatrix[10] * calibrationMatrix[10]).toDouble()
            val sx = sqrt(sxPyPzSq).toFloat()
            dst[0] = calibrationMatrix[10] / sx
            dst[2] = calibrationMatrix[8] / sx
            dst[8] = -calibrationMatrix[8] / sx
            dst[10] = calibrationMatrix[10] / sx
        }

        @JvmStatic
        fun buildInverseRotationMatrix(dst: FloatArray, calibrationMatrix: FloatArray) {
            Matrix.setIdentityM(dst, 0)
            val sxPyPzSq = (calibrationMatrix[8] * calibrationMatrix[8] + calibrationMatrix[10] * calibrationMatrix[10]).toDouble()
            val sx = sqrt(sxPyPzSq).toFloat()
            dst[0] = calibrationMatrix[10] / sx
            dst[2] = calibrationMatrix[8] / sx
            dst[8] = -calibrationMatrix[8] / sx
            dst[10] = calibrationMatrix[10] / sx
        }

        /**
         * The only key that collectParams puts into its bundle.
         */
        private const val KEY_PARAMS_ERROR_CODE = "params_error_code"
    }
}
