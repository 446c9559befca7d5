/*
 * Wraps one value with a kind number and acts as many unrelated callbacks and helpers, depending
 * on what a constructor stored: in-app review prompts, staged moves of images between albums,
 * media permission checks, consent-source maps, analytics sessions and log routing, a Cast call, a
 * one-segment index, stream period preparation and image format support. Most methods cast value
 * to the type they expect, so a holder only works with the methods that match the constructor that
 * filled it. The state they share is value itself. For example, toggleMove mutates the
 * pending-move map that takeAlbums clears and pendingUris, pendingItems and pendingAlbum read.
 */
package app.bridge

import adkit.ClickResult
import adkit.ResultCallback
import adkit.ViewUtils
import ads.AdController
import albums.PendingMove
import app.model2.StageResult
import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import awaiting.TaskAwaiter
import caps.RendererSupport
import castapi.CastRequest
import castclient.CastClient
import castclient.CastService
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.cast.zzc
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.measurement.AppMeasurementReceiver
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewInfo
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo
import compat.AndroidVersion
import configs.ControllerConfig
import configs.GroupConfig
import crypto.CryptoInfo
import app.segment.SegmentIndex
import decoding.DecoderCallback
import drm.DrmError
import drm.DrmEvents
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.EnumMap
import java.util.UUID
import kotlin.math.abs
import launcher.CoroutineLauncher
import mainthread.MainDispatcher
import app.manifest.UriRange
import media.FlagsBuilder
import media.MediaConstants
import media.MimeTypeUtil
import media.TrackGroupInfo
import org.json.JSONException
import org.json.JSONObject
import pooling.ObjectPool
import prefs.Prefs
import rendering.ReleaseListener
import source.LoadableUnit
import source.LoaderCallback
import source.TrackGroups
import states.StateGroupController
import streaming.BufferSettings
import streaming.StreamPeriod

class TypedHolder : zzr, EventInterceptor, SegmentIndex, LoaderCallback, ResultCallback, org.chromium.net.c,
    DecoderCallback, ReleaseListener, RemoteCall<Any, Any> {
    /**
     * Set once by a constructor. The int constructor uses it to pick a default value, and toString
     * treats only kind 0 specially.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable after construction: showReviewIfDue replaces a null value with a newly built review
     * object and keeps it for later calls.
     */
    @JvmField
    var value: Any? = null

    /**
     * Stores any value under any kind with no checks; fromConsentCode uses it with kind 1.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 25 leaves value null, which is the state showReviewIfDue checks before creating its
     * review object. Every unlisted kind, including 0, gets an empty consent-source EnumMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> value = BufferSettings(5, 1.0f, false)
            21 -> value = ObjectPool(25)
            22 -> value = FlagsBuilder(1)
            // Kind 23 is the pending-move map used by toggleMove, takeAlbums and the album-bar
            // methods; its insertion order is the staging order they report.
            23 -> value = LinkedHashMap<String, PendingMove>()
            25 -> {}
            else -> value = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    /**
     * Rejects a null service before storing it under kind 5.
     */
    constructor(service: Service) {
        kind = 5
        Preconditions.checkNotNull(service)
        value = service
    }

    constructor(info: MediaInfo?) {
        kind = 28
        val item = MediaQueueItem(info, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null)
        if (info == null) {
            throw IllegalArgumentException("media cannot be null.")
        }
        value = item
    }

    constructor(receiver: AppMeasurementReceiver) {
        kind = 2
        Preconditions.checkNotNull(receiver)
        value = receiver
    }

    constructor(labelDataMapper: LabelDataMapper) {
        kind = 13
        value = labelDataMapper
    }

    constructor(stateGroupController: StateGroupController) {
        kind = 8
        value = stateGroupController
    }

    constructor(config: ControllerConfig) {
        kind = 11
        value = config
    }

    constructor(config: GroupConfig) {
        kind = 12
        value = config
    }

    /**
     * Copies the given map, so later changes to the caller's map don't reach this holder; kind 0
     * makes toString encode the copy.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        kind = 0
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        value = copy
        copy.putAll(map)
    }

    /**
     * Parses the queue item from JSON under kind 28, the same kind build() checks; a malformed
     * object throws JSONException.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) {
        kind = 28
        value = MediaQueueItem(json)
    }

    constructor(context: ComponentActivity) {
        kind = 24
        value = context
    }

    companion object {
        /**
         * Only a code of exactly one character is looked up through ConsentStates.fromCode; a
         * null, empty or longer code gives UNINITIALIZED. For example, "12" gives UNINITIALIZED.
         * The state is stored under kind 1.
         */
        @JvmStatic
        fun fromConsentCode(code: String?): TypedHolder {
            val state = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                ConsentStates.fromCode(code[0])
            } else {
                ConsentState.UNINITIALIZED
            }
            return TypedHolder(state, 1)
        }

        // Requests the review info first, then launches the review flow; failures are only logged.
        @JvmStatic
        suspend fun requestReview(holder: TypedHolder, activity: Activity) {
            try {
                // A null value skips the request entirely, and a null ReviewInfo returns before
                // any flow is launched.
                val requestTask = (holder.value as com.google.android.play.core.review.c?)?.b()
                val info = if (requestTask != null) TaskAwaiter.await(requestTask) as ReviewInfo? else null
                if (info == null) {
                    return
                }
                // The flow needs the ReviewInfo from the first await, so the two awaits must stay
                // in this order.
                val flowTask = (holder.value as com.google.android.play.core.review.c?)?.a(activity, info) ?: return
                TaskAwaiter.await(flowTask) as Void?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds a comparison key from the bucket name trimmed of whitespace and the path with
         * trailing slashes removed. Example: bucket " Camera " at "DCIM/Camera/" gives
         * "Camera|DCIM/Camera", so toggleMove and takeAlbums treat both spellings as one album.
         */
        @JvmStatic
        fun albumKey(info: AlbumInfo): String {
            return "${info.bucketName.trim()}|${info.relativePath.trimEnd('/')}"
        }

        /**
         * Asks for the same three permissions that hasMediaPermissions checks: the image and video
         * read pair from API 33, the storage pair before it, and media location in both cases.
         * Results come back to the activity under request code 1001.
         */
        @JvmStatic
        fun requestMediaPermissions(activity: ComponentActivity) {
            ActivityCompat.requestPermissions(
                activity,
                if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf(
                        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.ACCESS_MEDIA_LOCATION"
                    )
                } else {
                    arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_MEDIA_LOCATION"
                    )
                },
                1001
            )
        }
    }

    // Shows the in-app review at most once a day.
    fun showReviewIfDue(activity: Activity?) {
        if (activity == null) {
            return
        }
        // With no stored time the default 0 makes the difference the whole current time, so the
        // first call is always due. abs also counts a clock moved back by more than a day as due.
        val lastShown = Prefs.preferences.getLong("comment_dialog_show", 0L)
        if (abs(System.currentTimeMillis() - lastShown) > 86400000L) {
            // Builds the review object once, using the application context and falling back to the
            // activity when there is none.
            if (value as com.google.android.play.core.review.c? == null) {
                val applicationContext = activity.applicationContext
                val context = applicationContext ?: activity
                value = com.google.android.play.core.review.c(com.google.android.play.core.review.f_2(context))
            }
            // The timestamp is written before the review coroutine starts, so a failed or
            // dismissed review still waits a full day.
            Prefs.putLong("comment_dialog_show", System.currentTimeMillis())
            // Runs on the main dispatcher; requestReview catches and logs its own failures.
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(MainDispatcher.dispatcher)) {
                requestReview(this@TypedHolder, activity)
            }
        }
    }

    /** [showReviewIfDue] as the delete-finish screen's callback (SwitchFunction0 kind 18) calls it. */
    fun maybeShowCommentDialog(activity: Activity?) = showReviewIfDue(activity)

    /**
     * Pairs each staged item's URI with its target album's relative path in staging order,
     * skipping items whose URI is null.
     */
    fun pendingUris(): ArrayList<Pair<Uri, String>> {
        val moves = value as LinkedHashMap<String, PendingMove>
        val list = ArrayList<Pair<Uri, String>>()
        for (move in moves.values) {
            val uri = move.item.uri
            val pair = if (uri != null) uri to move.album.relativePath else null
            if (pair != null) {
                list.add(pair)
            }
        }
        return list
    }

    /**
     * On an expired session, marks a session as pending. It starts the session at once only if
     * this process reports foreground importance; otherwise the pending flag waits for
     * onSessionActivity.
     */
    fun checkForegroundSession() {
        val tracker = value as SessionManager
        tracker.assertThread()
        val service = tracker.service as AnalyticsService
        AnalyticsService.checkPrefs(service.prefs)
        val clock = service.clock
        if (service.prefs.isSessionExpired(clock.currentTimeMillis())) {
            val prefs = service.prefs
            AnalyticsService.checkPrefs(prefs)
            prefs.pendingSession.set(true)
            // getMyMemoryState fills the info for the calling process, which gives its current
            // importance.
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = service.logger
                AnalyticsService.checkLogger(logger)
                logger.verboseLog.log("Detected application was in foreground")
                startSession(clock.currentTimeMillis())
            }
        }
    }

    /**
     * An expired session is marked pending and its stored session data reset. The last-active time
     * is then updated, and any pending session, whether just marked or left by
     * checkForegroundSession, starts here. The flag parameter is never read.
     */
    fun onSessionActivity(timeMillis: Long, flag: Boolean) {
        val tracker = value as SessionManager
        tracker.assertThread()
        tracker.assertReady()
        val service = tracker.service as AnalyticsService
        AnalyticsService.checkPrefs(service.prefs)
        val expired = service.prefs.isSessionExpired(timeMillis)
        val prefs = service.prefs
        if (expired) {
            AnalyticsService.checkPrefs(prefs)
            prefs.pendingSession.set(true)
            service.storage().resetSession()
        }
        AnalyticsService.checkPrefs(prefs)
        prefs.lastActiveTime.set(timeMillis)
        if (prefs.pendingSession.get()) {
            startSession(timeMillis)
        }
    }

    /**
     * Does nothing unless the service is enabled. The session id is the start time in whole
     * seconds: 90500 ms gives 90. It is set as the _sid user property, saved in prefs and sent
     * with the _s event.
     */
    fun startSession(timeMillis: Long) {
        val tracker = value as SessionManager
        tracker.assertThread()
        val service = tracker.service as AnalyticsService
        if (service.isEnabled()) {
            val prefs = service.prefs
            AnalyticsService.checkPrefs(prefs)
            prefs.lastActiveTime.set(timeMillis)
            val elapsedRealtime = service.clock.elapsedRealtime()
            val logger = service.logger
            AnalyticsService.checkLogger(logger)
            logger.verboseLog.log("Session started, time", elapsedRealtime)
            val sessionId = timeMillis / 1000L
            val events = service.events
            AnalyticsService.checkEvents(events)
            events.setUserProperty(timeMillis, sessionId, "auto", "_sid")
            AnalyticsService.checkPrefs(prefs)
            prefs.sessionId.set(sessionId)
            // Clearing the pending flag stops onSessionActivity from starting this session again.
            prefs.pendingSession.set(false)
            val params = Bundle()
            params.putLong("_sid", sessionId)
            AnalyticsService.checkEvents(events)
            events.logEvent(timeMillis, "auto", "_s", params)
            // A non-empty stored referrer is also logged, as an _ssr event carrying it under _ffr.
            val referrer = prefs.referrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerParams = Bundle()
                referrerParams.putString("_ffr", referrer)
                AnalyticsService.checkEvents(events)
                events.logEvent(timeMillis, "auto", "_ssr", referrerParams)
            }
        }
    }

    /**
     * Only -30, -20, -10, 0 and 30 map to named sources, with both -20 and 0 giving API; any other
     * code gives UNSET. The entry overwrites any earlier source for the type.
     */
    fun putSourceForCode(type: ConsentType, code: Int) {
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (value as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    fun putSource(type: ConsentType, source: ConsentSource) {
        (value as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    override fun onRelease() {
        val view = value as io.bidmachine.rendering.internal.view.d
        ViewUtils.dispose(view.b)
        ViewUtils.cancel(view.c)
    }

    /**
     * Sends the held request's payload in a parcel with code 18, then an empty parcel with code 17
     * on a freshly fetched service. The task completes with null only after both calls return; a
     * RemoteException from either propagates and leaves the task unset.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Any, source: Any) {
        val castClient = client as CastClient
        val completionSource = source as TaskCompletionSource<Void?>
        val service = castClient.getService() as CastService
        val payload = (value as CastRequest).payload
        val parcel = service.zza()
        zzc.zze(parcel, payload)
        service.zzd(18, parcel)
        val nextService = castClient.getService() as CastService
        nextService.zzd(17, nextService.zza())
        completionSource.setResult(null)
    }

    /**
     * Opens the held descriptor as a FileChannel. A statSize of -1 means it isn't a regular file,
     * so it is closed and rejected. Otherwise the channel comes from an AutoCloseInputStream,
     * which closes the descriptor when the stream closes.
     */
    @Throws(IOException::class)
    override fun c(): FileChannel {
        val descriptor = value as ParcelFileDescriptor
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Only calls with a null or empty origin are accepted; they are recorded as auto-origin _err
     * events at the service clock's current time. Any other origin throws, and name is never read.
     */
    override fun onEvent(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val recorder = value as EventRecorder
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        recorder.recordEvent(
            "auto", "_err", params, true, true,
            (recorder.service as AnalyticsService).clock.currentTimeMillis()
        )
    }

    /**
     * Forwards to the period's callback, passing the period rather than the loadable unit.
     */
    override fun onContinueLoadingRequested(source: LoadableUnit) {
        val period = value as StreamPeriod
        period.callback.onContinueLoadingRequested(period)
    }

    /**
     * Indexes a single segment spanning the whole period: one segment, number 0, starting at time
     * 0, lasting the full period duration, whose URL is the held range. Every method except
     * getSegmentUrl ignores value.
     */
    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0L
    }

    /**
     * Every segment number maps to the same held range.
     */
    override fun getSegmentUrl(segmentNum: Long): UriRange {
        return value as UriRange
    }

    override fun getTimeUs(segmentNum: Long): Long {
        return 0L
    }

    /**
     * Reference counting is a no-op: acquire and release ignore their events.
     */
    fun acquire(events: DrmEvents?) {}

    /**
     * Adds the flag to the held builder only when condition is true.
     */
    fun addIf(flag: Int, condition: Boolean) {
        val builder = value as FlagsBuilder
        if (condition) {
            builder.add(flag)
        }
    }

    override fun isExplicit(): Boolean = true

    /**
     * Checks the held item in order and throws IllegalArgumentException at the first failure. A
     * NaN passes the first time check but fails the second and third. Returns the same item, not a
     * copy.
     */
    fun build(): MediaQueueItem {
        val item = value as MediaQueueItem
        if (item.b == null) {
            throw IllegalArgumentException("media cannot be null.")
        }
        if (!item.e.isNaN() && item.e < 0.0) {
            throw IllegalArgumentException("startTime cannot be negative or NaN.")
        }
        if (item.f.isNaN()) {
            throw IllegalArgumentException("playbackDuration cannot be NaN.")
        }
        if (item.g.isNaN() || item.g < 0.0) {
            throw IllegalArgumentException("preloadTime cannot be negative or Nan.")
        }
        return item
    }

    // Returns the distinct target albums of all pending moves and clears them.
    fun takeAlbums(): ArrayList<AlbumInfo> {
        val moves = value as LinkedHashMap<String, PendingMove>
        val albums = moves.values.map { it.album }
        val seen = HashSet<String>()
        val result = ArrayList<AlbumInfo>()
        for (album in albums) {
            // Albums that differ only by whitespace or trailing slashes collapse to the first one
            // in staging order.
            if (seen.add(albumKey(album))) {
                result.add(album)
            }
        }
        // Clearing empties the shared map, so pendingUris, pendingItems and pendingAlbum find no
        // moves afterwards; read them before this call.
        moves.clear()
        return result
    }

    /**
     * Fixed answers: no crypto config, the default scheme UUID and state 1. Of these stubs, only
     * getError reads value, and requiresSecureDecoder returns false for every type.
     */
    fun getCryptoConfig(): CryptoInfo? = null

    fun getError(): DrmError = value as DrmError

    fun getSchemeUuid(): UUID = MediaConstants.DEFAULT_UUID

    fun getState(): Int = 1

    /**
     * All three permissions of the SDK branch must be granted, since 0 is
     * PackageManager.PERMISSION_GRANTED; any missing one returns false.
     */
    fun hasMediaPermissions(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        val activity = value as ComponentActivity
        return if (sdkInt >= 33) {
            ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0 &&
                ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0 &&
                ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_MEDIA_LOCATION") == 0
        } else {
            ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 &&
                ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0 &&
                ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_MEDIA_LOCATION") == 0
        }
    }

    /** [hasMediaPermissions] as LaunchActivity (isGranted) and ResultCallback2 (hasPermission) call it. */
    fun isGranted(): Boolean = hasMediaPermissions()

    /**
     * Same check as hasMediaPermissions under another name.
     */
    fun hasPermission(): Boolean = hasMediaPermissions()

    /**
     * Reports the click data only for verified clicks, but finishes the click on the controller
     * either way.
     */
    override fun onResult(result: Any?) {
        val click = result as ClickResult
        val verified = click.verified
        val controller = value as AdController
        if (verified) {
            controller.adProcessCallback.processClickVerified(click.data)
        }
        AdController.finishClick(controller)
    }

    // Once every wrapper is prepared, collects their track groups into one list.
    fun onPrepared() {
        val period = value as StreamPeriod
        // Decremented on every call, so every wrapper but the last returns here. With 3 wrappers,
        // the third call drops the count to 0 and builds the list.
        if (--period.pendingPrepareCount > 0) {
            return
        }
        // The first pass sizes the array and the second fills it, so index runs from 0 to total-1
        // in wrapper order.
        var total = 0
        for (wrapper in period.wrappers) {
            wrapper.ensurePrepared()
            total += wrapper.trackGroups.length
        }
        val groups = arrayOfNulls<TrackGroupInfo>(total)
        var index = 0
        for (wrapper in period.wrappers) {
            wrapper.ensurePrepared()
            val count = wrapper.trackGroups.length
            var i = 0
            while (i < count) {
                wrapper.ensurePrepared()
                groups[index] = wrapper.trackGroups.get(i)
                i++
                index++
            }
        }
        // The groups are stored before the callback runs, so they are in place when it does.
        period.trackGroups = TrackGroups(groups)
        period.callback.onPrepared(period)
    }

    /**
     * A new list in staging order, holding the same item objects as the map.
     */
    fun pendingItems(): ArrayList<ImageItem> {
        val moves = value as LinkedHashMap<String, PendingMove>
        return moves.values.mapTo(ArrayList()) { it.item }
    }

    override fun toString(): String {
        return when (kind) {
            // Encodes "1" plus one source code per ConsentType in declaration order, with UNSET
            // filling missing types. With three types and only the second set to API, that gives
            // "1" followed by UNSET's, API's and UNSET's codes.
            0 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    val source = (value as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET
                    builder.append(source.code)
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    fun release(events: DrmEvents?) {}

    fun requiresSecureDecoder(mimeType: String?): Boolean {
        return false
    }

    // Stages a move of the item to the album, or drops the staged move when the target is
    // the already staged album or the item's own album.
    fun toggleMove(imageItem: ImageItem, albumInfo: AlbumInfo): StageResult {
        // The media-type prefix keeps an image and a video with the same id as separate entries.
        val key = (if (imageItem.isVideo) "v:" else "i:") + imageItem.id
        val moves = value as LinkedHashMap<String, PendingMove>
        val previous = moves[key]?.album
        val previousKey = if (previous != null) albumKey(previous) else null
        val targetKey = albumKey(albumInfo)
        val seen = HashSet<String>()
        val affected = ArrayList<AlbumInfo>()
        // Lists the old and new albums once each, or only the new one when nothing was staged or
        // both keys match. It is returned on every path so the caller can refresh both albums.
        for (album in listOfNotNull(previous, albumInfo)) {
            if (seen.add(albumKey(album))) {
                affected.add(album)
            }
        }
        // Picking the already staged album again skips to removal, so a second pick unstages the
        // item.
        if (previousKey != targetKey) {
            var isOrigin = false
            if (imageItem.bucketName.trim() == albumInfo.bucketName.trim()) {
                val itemPath = imageItem.relativePath.trimEnd('/')
                val albumPath = albumInfo.relativePath.trimEnd('/')
                // The item counts as already in the album when the bucket names match after
                // trimming and either path is empty or both match without trailing slashes.
                // Example: an item in "Pics" at "Pictures/Pics/" against album "Pics" at
                // "Pictures/Pics" is its origin, so the staged move is dropped.
                isOrigin = itemPath.isEmpty() || albumPath.isEmpty() || itemPath == albumPath
            }
            if (!isOrigin) {
                // Putting an existing key again keeps its original position in the LinkedHashMap.
                moves[key] = PendingMove(imageItem, albumInfo)
                return StageResult(affected)
            }
        }
        moves.remove(key)
        return StageResult(affected)
    }

    // Kind 23 as the image browser's album bar (AlbumBarPresenter) reads it.
    /** The staged target albums, in staging order (one per staged item). */
    fun getAlbumInfos(): List<AlbumInfo> = (value as LinkedHashMap<String, PendingMove>).values.map { it.album }

    /** [pendingUris] under the album bar's name. */
    fun uriPaths(): ArrayList<Pair<Uri, String>> = pendingUris()

    /** [pendingAlbum] under the album bar's name. */
    fun getAlbumFor(imageItem: ImageItem): AlbumInfo? = pendingAlbum(imageItem)

    /** [toggleMove] under the album cell click's name; the result's items are the affected albums. */
    fun assign(imageItem: ImageItem, albumInfo: AlbumInfo): StageResult = toggleMove(imageItem, albumInfo)

    /** The staged moves by key, as the move-commit callback (DispatchFunction kind 20) reads them. */
    val selectedItems: LinkedHashMap<String, app.model2.PendingAlbumMove>
        get() {
            // Rebuilt on every read, so changes to the returned map don't reach the staged moves.
            val result = LinkedHashMap<String, app.model2.PendingAlbumMove>()
            for ((key, move) in value as LinkedHashMap<String, PendingMove>) {
                result[key] = app.model2.PendingAlbumMove(move.item, move.album)
            }
            return result
        }

    /** The staged moves by key, as a typed map. */
    fun pendingMoves(): LinkedHashMap<String, PendingMove> = value as LinkedHashMap<String, PendingMove>

    /**
     * Returns null when the item has no staged move; uses the same key scheme as toggleMove.
     */
    fun pendingAlbum(imageItem: ImageItem): AlbumInfo? {
        val moves = value as LinkedHashMap<String, PendingMove>
        val move = moves[(if (imageItem.isVideo) "v:" else "i:") + imageItem.id]
        return move?.album
    }

    /**
     * Non-image or untyped formats get all zeros. Image types get the higher first argument for
     * AVIF only from API 34, for HEIC and HEIF from API 26, and for JPEG, WebP, BMP and PNG
     * always. Any other image type gets the lower one.
     */
    fun supportsFormat(format: io.bidmachine.media3.common.b): Int {
        val mimeType = format.n
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            val sdkInt = AndroidVersion.SDK_INT
            return when (mimeType) {
                "image/avif" -> if (sdkInt >= 34) RendererSupport.create(4, 0, 0, 0) else RendererSupport.create(1, 0, 0, 0)
                "image/heic", "image/heif" ->
                    if (sdkInt >= 26) RendererSupport.create(4, 0, 0, 0) else RendererSupport.create(1, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> RendererSupport.create(4, 0, 0, 0)
                else -> RendererSupport.create(1, 0, 0, 0)
            }
        }
        return RendererSupport.create(0, 0, 0, 0)
    }

    // Routes a measurement log message to the logger channel for its level.
    override fun zza(level: Int, message: String?, args: List<Any?>, fromService: Boolean, remote: Boolean) {
        val forwarder = value as LogForwarder
        val logger = (forwarder.service as AnalyticsService).logger
        AnalyticsService.checkLogger(logger)
        // Level 1 is debug, 2 is error, 4 is verbose, 5 is warning, and every other level,
        // including 3, is info. For error and warning, fromService picks the service channel
        // first; otherwise a non-remote call picks the local channel.
        val channel = when (level - 1) {
            0 -> logger.debugLog
            1 -> if (fromService) logger.serviceErrorLog else if (!remote) logger.localErrorLog else logger.errorLog
            3 -> logger.verboseLog
            4 -> if (fromService) logger.serviceWarnLog else if (!remote) logger.localWarnLog else logger.warnLog
            else -> logger.infoLog
        }
        // Passes up to three args through. With none or more than three, only the message is
        // logged and the args are dropped.
        when (args.size) {
            1 -> channel.log(message, args[0])
            2 -> channel.log(message, args[0], args[1])
            3 -> channel.log(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }
}
