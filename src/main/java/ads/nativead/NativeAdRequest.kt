/*
 * Keeps one of several unrelated roles in the same six untyped fields, with viewType recording
 * which constructor filled them; each method casts the fields back to the types its role stored,
 * so a method used on an object built for another role fails with ClassCastException once it casts
 * a field. Built from views, it is a view binding whose root class is picked by viewType. As an
 * auction callback (viewType 1), onSuccess, onRequestResult and onCanceled hand the outcome to a
 * weakly held listener that getAdRequest gives out at most once and release drops. As a native
 * asset loader (viewType 3), loadImage queues image tasks, onImageTaskFinished removes them and
 * checkLoadComplete reports once the queue is empty, while createVideoThumbnail can fill a missing
 * image from a local video. As an event dispatcher (viewType 2), dispatchEvent launches
 * runEventTasks, which filters tasks by active state groups, sends any permission request first
 * and otherwise runs executeTasks.
 */
package ads.nativead

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.support.v4.media.f_2
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.explorestack.protobuf.openrtb.Response
import com.factory.framework.ui.FixAspectRatioFrameLayout
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdRequest
import io.bidmachine.AdRequestParameters
import io.bidmachine.AdResponse
import io.bidmachine.ImageData
import io.bidmachine.MediaAssetType
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.UrlProvider
import io.bidmachine.d0_2
import io.bidmachine.g1_2
import io.bidmachine.g_2
import io.bidmachine.w1
import io.bidmachine.y1
import io.bidmachine.z1_2
import io.bidmachine.z2_2
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import app.core.MultiRoleHelper
import app.core.LazyValue
import app.media4.MultiRoleHolder
import app.media5.AnimationEventInterceptor
import app.ads.callbacks.CallbackAdapter
import io.bidmachine.AdRequestHolder
import app.media.util.AdUnitHelper
import app.media.util.NativeMediaData
import app.common.IoUtils
import logging.Logger2
import app.common.RequestCallback
import app.common.RequestResultListener
import app.logging.Logger
import ui.AdError2 as AdError
import app.controller.AdController
import app.component.AdComponent
import app.coroutines.CoroutineDispatchers
import app.support.StateGroupEventInterceptor
import app.support.RequestHook
import app.support.ImageLoadTask
import app.stategroups.StateGroupRegistry
import app.eventtasks.PermissionResultCallback
import app.http.HttpMethod
import app.http.NetworkRequest
import app.http.RequestMode
import app.network.NetworkClient
import app.network.NetworkModule
import app.requests.PermissionRequestBody
import app.callbacks.ResultCallback
import adparams.EventTaskParams
import adparams.EventTaskType
import adparams.AdEventType
import adparams.key
import adparams.type
import io.bidmachine.isAssetRequested
import io.bidmachine.requireValidAssets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeAdRequest : RequestCallback, RequestResultListener, ViewBinding {

    /**
     * Role tag: 0, 1, 2 or 3 from the typed constructors, or any value passed to the view
     * constructor; getRoot switches on it.
     */
    val viewType: Int
    val source: Any?
    val params: Any?
    val callback: Any?
    val data: Any?
    val mediaRef: Any?
    val dispatchers: Any?
    var pending: Any? = null
    /**
     * Lets checkLoadComplete report success or failure at most once, even if several image tasks
     * finish together.
     */
    private val loadReported = AtomicBoolean(false)

    // The year card's views (viewType 5, built by YearCardViewHolder), named as CardItem reads them.
    val allPhotoNum: Any? get() = params
    val allVideoNum: Any? get() = callback
    val photoNum: Any? get() = mediaRef
    val title: Any? get() = dispatchers
    val videoNum: Any? get() = pending

    /**
     * View-binding role: the group becomes the root that getRoot casts, so i1 must match the
     * group's real class (4 or other values for LinearLayout, 5 or 7 for FrameLayout, 6 for
     * FixAspectRatioFrameLayout).
     */
    constructor(group: ViewGroup?, o: Any?, o1: Any?, o2: Any?, o3: Any?, view: View?, view1: View?, i1: Int) {
        this.viewType = i1
        this.source = group
        this.params = o
        this.callback = o1
        this.data = o2
        this.mediaRef = o3
        this.dispatchers = view
        this.pending = view1
    }

    /**
     * Native asset role (viewType 3): params, callback, data and mediaRef are read by
     * checkLoadComplete, hasRequiredAssets and createVideoThumbnail.
     */
    constructor(
        context: Context,
        assetsHolder: Any,
        adRequestParameters: AdRequestHolder,
        callback: AdProcessCallback,
        nativeData: AdUnitHelper,
        nativeMediaData: NativeMediaData
    ) {
        this.viewType = 3
        this.source = assetsHolder
        this.params = adRequestParameters
        this.callback = callback
        this.data = nativeData
        this.mediaRef = nativeMediaData
        // loadImage later reads this as a LazyValue whose value must be a NetworkClient.
        this.dispatchers = MultiRoleHelper.create(g1_2(context, 1))
        // Copy-on-write list of queued image tasks; checkLoadComplete only reports when it is
        // empty.
        this.pending = CopyOnWriteArrayList<Any>()
    }

    /**
     * Event dispatch role (viewType 2): params holds the state-group interceptor, data the task
     * processor, mediaRef and dispatchers the scope and dispatcher used by dispatchEvent.
     */
    constructor(
        sourceName: String,
        stateGroupEventInterceptor: StateGroupEventInterceptor,
        animationEventInterceptor: AnimationEventInterceptor,
        callbackProcessor: MultiRoleHolder,
        coroutineScope: CoroutineScope,
        coroutineDispatchers: CoroutineDispatchers,
        map: Map<*, *>?
    ) {
        this.viewType = 2
        this.source = sourceName
        this.params = stateGroupEventInterceptor
        this.callback = animationEventInterceptor
        this.data = callbackProcessor
        this.mediaRef = coroutineScope
        this.dispatchers = coroutineDispatchers
        // Without a map, an empty EnumMap is used, so dispatchEvent finds no tasks for any event
        // and does nothing.
        this.pending = map ?: EnumMap<AdEventType, Any>(AdEventType::class.java)
    }

    /**
     * Drawing role (viewType 0): holds two Paints, two Paths and two Matrices.
     */
    constructor() {
        this.viewType = 0
        this.source = Paint()
        this.params = Paint()
        this.callback = Path()
        this.data = Path()
        this.mediaRef = Matrix()
        this.dispatchers = Matrix()
    }

    /**
     * Auction callback role (viewType 1): source is the auction key, params the auction URL.
     */
    constructor(
        auctionKey: String?,
        auctionUrl: String?,
        adRequestParameters: AdRequestParameters?,
        adUnitManager: NetworkAdUnitManager?,
        listener: g_2?
    ) {
        this.viewType = 1
        this.source = auctionKey
        this.params = auctionUrl
        this.callback = adRequestParameters
        this.data = adUnitManager
        // The listener is held weakly; dispatchers becomes the "already handed out" flag and
        // pending the "released" flag that getAdRequest checks.
        this.mediaRef = WeakReference(listener)
        this.dispatchers = AtomicBoolean(false)
        this.pending = AtomicBoolean(false)
    }

    /**
     * Only the view-binding role stores a view in source; every other viewType, including 0 to 3,
     * falls to the LinearLayout cast.
     */
    override fun getRoot(): View {
        return when (viewType) {
            4 -> source as LinearLayout
            5 -> source as FrameLayout
            6 -> source as FixAspectRatioFrameLayout
            7 -> source as FrameLayout
            else -> source as LinearLayout
        }
    }

    /**
     * Failure path of the auction: clears the auction on the ad unit manager, then asks y1.a().e
     * for a response for the same parameters. If one exists and the listener is still available,
     * the response is fed to its request as a success under the listener's auction URL; with no
     * listener the response is set Idle instead. With no response, the listener's request gets a
     * load failure with this error. Both branches release, so later callbacks find no listener.
     */
    override fun onRequestResult(result: Any?) {
        // The result must be an AdError; any other type throws here before any state is cleared.
        val error = result as AdError
        z2_2.a().c(source as String)
        val manager = data as NetworkAdUnitManager
        manager.notifyNetworkAuctionResult(null)
        manager.notifyNetworkClearAuction()
        val response: AdResponse? = y1.a().e(callback as AdRequestParameters)
        if (response != null) {
            // Returns the listener only on its first successful call, so only one outcome is ever
            // delivered to it.
            val listener = getAdRequest()
            if (listener != null) {
                val requestListener = listener as g_2
                val request: AdRequest = requestListener.c
                request.setAuctionUrl(requestListener.a)
                request.processApiRequestSuccess(response)
            } else {
                response.setStatus(z1_2.Idle)
            }
            release()
        } else {
            val listener = getAdRequest()
            if (listener != null) {
                val requestListener = listener as g_2
                requestListener.c.processApiRequestLoadedFail(requestListener.b, error)
            }
            release()
        }
    }

    /**
     * Runs on the stored scope with the stored dispatcher; an event with no entry, or an entry
     * that is not a List, ends the coroutine without running anything.
     */
    fun dispatchEvent(eventType: AdEventType, vararg params: Any?) {
        val dispatcher = (dispatchers as CoroutineDispatchers).dispatcher()
        (mediaRef as CoroutineScope).launch(dispatcher) {
            val tasks = (pending as Map<*, *>)[eventType] as? List<*> ?: return@launch
            runEventTasks(this@NativeAdRequest, tasks, eventType, *params)
        }
    }

    /**
     * Tasks run in list order, each chosen by the ordinal of its type, so reordering the
     * EventTaskType constants changes which processor call each task makes. A Throwable from one
     * task is logged and the loop continues with the next.
     */
    fun executeTasks(list: List<*>, eventType: AdEventType, vararg params: Any?) {
        for (task in list as List<EventTaskParams>) {
            val processor = data as MultiRoleHolder
            val type = task.type
            try {
                val key = task.key
                val value = task.value
                // This cast runs before the when, so if processor.first is not an f_2, every task,
                // even a plain trackUrl, is caught and logged instead of run.
                val host = processor.first as f_2
                when (type.ordinal) {
                    0 -> processor.trackUrl(eventType, type, value)
                    1 -> processor.notifyOpenUrl(eventType, type, value, *params)
                    2 -> processor.openUrl(eventType, type, value, *params)
                    3 -> processor.notifySkip(eventType, type)
                    4 -> processor.notifyClose(eventType, type)
                    5 -> processor.startTarget(eventType, type, key, *params)
                    6 -> processor.pauseTarget(eventType, type, key, *params)
                    7 -> processor.showTarget(eventType, type, key)
                    8 -> processor.resumeTarget(eventType, type, key, *params)
                    9 -> processor.setTargetProgress(eventType, type, key, *params)
                    10 -> processor.stopTarget(eventType, type, key, *params)
                    11 -> processor.setTargetClickArea(eventType, type, key, value)
                    12 -> processor.setTargetValue(eventType, type, key, value)
                    13 -> processor.setTargetVisibilityLock(eventType, type, key, value, *params)
                    14 -> processor.hideTarget(eventType, type, key)
                    15 -> processor.scheduleTarget(eventType, type, key, value)
                    16 -> processor.showPrivacySheet(eventType, type, value)
                    17 -> processor.setStateGroups(eventType, type, value)
                    18 -> {
                        processor.logEvent(eventType, type, null)
                        (host.d as AdController).taskListener?.onPrimaryAction()
                    }
                    19 -> {
                        processor.logEvent(eventType, type, null)
                        (host.d as AdController).taskListener?.onSecondaryAction()
                    }
                    // This branch runs nothing: it only logs, and only when debug logging is on.
                    20 -> if (Logger.debugEnabled) {
                        Logger.log(
                            "Event",
                            "RequestPermission task must not be executed with other tasks! Check integration!",
                            true
                        )
                    }
                    21 -> {
                        // A missing first param, or one that is not an AdComponent, is logged and
                        // passed on as null.
                        val component = params.firstOrNull() as? AdComponent
                        processor.logEvent(eventType, type, "component name - %s", component)
                        (host.d as AdController).taskListener?.onComponentAction(component)
                    }
                    else -> Unit
                }
            } catch (e: Throwable) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Static helpers that take the request explicitly, so callers such as dispatchEvent's
     * coroutine and the image tasks can reach it without an instance receiver.
     */
    companion object {

        /**
         * 按状态组过滤事件任务；权限请求任务先单独发出请求，其余任务在回调中执行
         */
        @JvmStatic
        fun runEventTasks(
            request: NativeAdRequest,
            list: List<*>,
            eventType: AdEventType,
            vararg params: Any?
        ) {
            // A task with no state groups always passes. Otherwise it passes if any group name is
            // "default" or is in registry.activeGroups; e.g. groups [A, B] with active {B} pass,
            // and with active {} they are dropped.
            val filtered = ArrayList<EventTaskParams>()
            for (task in list as List<EventTaskParams>) {
                val stateGroups = task.stateGroups
                val interceptor = request.params as StateGroupEventInterceptor
                var blocked = false
                if (!stateGroups.isEmpty()) {
                    val groupNames = stateGroups.map { it.toString() }
                    val registry = interceptor.registry as StateGroupRegistry
                    // The inner lock is on the same monitor and JVM locks are reentrant, so it
                    // does not block the thread already holding the outer one.
                    synchronized(registry.activeGroups) {
                        // 任一状态组处于激活状态（或为 "default"）时才执行该任务
                        val active = groupNames.isEmpty() || groupNames.any { name ->
                            synchronized(registry.activeGroups) {
                                name == "default" || registry.activeGroups.contains(name)
                            }
                        }
                        blocked = !active
                    }
                }
                if (!blocked) {
                    filtered.add(task)
                }
            }
            val tasks = filtered.toMutableList()
            // Only the first RequestPermission task is removed; any later ones stay in the list
            // and go on to executeTasks.
            val requestPermissionTask = tasks.firstOrNull { it.type == EventTaskType.RequestPermission }
            if (requestPermissionTask != null) {
                tasks.remove(requestPermissionTask)
            }
            if (requestPermissionTask != null) {
                // The first param, as text, is sent in the permission request body alongside the
                // remaining tasks.
                val value = params.firstOrNull()?.toString()
                // Receives the remaining tasks, the event and a copy of params, so the vararg
                // array is not shared with the caller.
                val onResult = PermissionResultCallback(request, tasks, eventType, params.copyOf())
                val processor = request.data as MultiRoleHolder
                val url = requestPermissionTask.value?.toString()
                // A null or blank URL reports the missing parameter and invokes the callback with
                // null at once, with no network call.
                if (url != null && !url.isBlank()) {
                    processor.logEvent(eventType, EventTaskType.RequestPermission, "%s", url)
                    val host = processor.first as f_2
                    val sourceName = processor.second as String
                    if (NetworkModule.requestBuilder != null) {
                        val method = HttpMethod.Post
                        val mode = RequestMode.Manual
                        val headers = HashMap<String, String>()
                        val query = HashMap<String, String>()
                        val body = PermissionRequestBody(eventType, sourceName, value, tasks)
                        val hook = RequestHook(16)
                        val resultCallback = ResultCallback(onResult)
                        // A POST with empty headers and query, sent in manual mode; the result
                        // goes through ResultCallback to onResult.
                        NetworkRequest(url, method, headers, query, mode, null, body, hook, resultCallback, null)
                            .enqueue(NetworkRequest.defaultQueue)
                    } else {
                        Logger.log(
                            (host.d as AdController).tag,
                            "Can't request PermissionRequest. NetworkRequestBuilder is null",
                            true
                        )
                        // Without a request builder the callback still runs, with null, so the
                        // remaining tasks are not left waiting.
                        onResult.invoke(null)
                    }
                } else {
                    MultiRoleHolder.reportMissingParams(eventType, EventTaskType.RequestPermission, "request permission url")
                    onResult.invoke(null)
                }
            } else {
                request.executeTasks(tasks, eventType, *params)
            }
        }

        /**
         * Removing the finished task first is what lets the last finishing task see an empty list
         * and trigger the report.
         */
        @JvmStatic
        fun onImageTaskFinished(request: NativeAdRequest, runnable: Runnable) {
            (request.pending as CopyOnWriteArrayList<*>).remove(runnable)
            request.checkLoadComplete()
        }

        /**
         * 图片资源没有远程地址时，截取本地视频的一帧作为图片
         */
        @JvmStatic
        fun createVideoThumbnail(request: NativeAdRequest, context: Context, dataSource: Uri?) {
            // Returns without touching the image's local URI when there is no data source, its
            // path is null, the image already has a remote URL, or the file is missing. Past these
            // checks it always sets the local URI, to null if no thumbnail was written.
            val imageData = (request.data as AdUnitHelper).image
            val remoteUrl = imageData?.remoteUrl
            if (dataSource == null) {
                return
            }
            val filePath: String? = dataSource.path
            if (filePath == null || !remoteUrl.isNullOrEmpty() || !File(filePath).exists()) {
                return
            }
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(context, dataSource)
            val duration = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )
            var file: File? = null
            if (duration != null) {
                val frameAtPosition: Bitmap? = mediaMetadataRetriever.getFrameAtTime(
                    duration.toLong(), MediaMetadataRetriever.OPTION_CLOSEST
                )
                // A null frame skips writing, so file stays null and the local URI is cleared
                // below.
                if (frameAtPosition != null) {
                    var outputStream: FileOutputStream? = null
                    try {
                        // If the cache subdirectory cannot be created, the parent becomes null and
                        // File(null, name) uses the bare file name.
                        var videoParentDir: File? = File(context.cacheDir, "native_video_thumb")
                        if (!videoParentDir!!.exists() && !videoParentDir.mkdirs()) {
                            videoParentDir = null
                        }
                        val videoName: String = IoUtils.fileNameFor(dataSource.toString())
                        val thumbFile = File(videoParentDir, videoName)
                        outputStream = FileOutputStream(thumbFile)
                        // Written as JPEG at quality 100; FileOutputStream truncates any existing
                        // file of that name.
                        frameAtPosition.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        file = thumbFile
                    } catch (e: Exception) {
                        // Any write failure leaves file null, so the image's local URI is set to
                        // null.
                        Logger2.logException(e)
                    } finally {
                        // Flushed and closed in finally, so the stream is handled even after a
                        // failed compress.
                        IoUtils.flush(outputStream)
                        IoUtils.close(outputStream)
                    }
                }
            }
            // Released whether or not a frame was found.
            mediaMetadataRetriever.release()
            val uri = file?.let { Uri.fromFile(it) }
            (request.mediaRef as NativeMediaData).image?.setLocalUri(uri)
        }
    }

    /**
     * After this, getAdRequest returns null for good and the listener reference is gone, so no
     * later callback reaches the request.
     */
    fun release() {
        (pending as AtomicBoolean).set(true)
        (mediaRef as WeakReference<*>).clear()
    }

    /**
     * Does nothing for null data, an already decoded image, or a null or empty remote URL.
     * Otherwise this method only adds an ImageLoadTask to pending; that task must later be removed
     * through onImageTaskFinished, or checkLoadComplete never reports.
     */
    fun loadImage(data: ImageData?, doneListener: (Any?) -> Unit) {
        if (data == null) {
            return
        }
        if (data.image != null) {
            return
        }
        val remoteUrl = data.remoteUrl
        if (!remoteUrl.isNullOrEmpty()) {
            // Wraps the listener together with this request, so the finished task can be tied back
            // to this object.
            val doneHandler = MultiRoleHolder(doneListener, this)
            val tasks = pending as CopyOnWriteArrayList<Runnable>
            val client = (dispatchers as LazyValue).value as NetworkClient
            // Reads the lazy value, which yields the NetworkClient the task uses.
            tasks.add(ImageLoadTask(source, client, doneHandler, remoteUrl))
        }
    }

    /**
     * 只返回一次尚未释放的请求监听
     */
    fun getAdRequest(): w1? {
        // Returns the listener only while not released, not yet handed out, and still reachable;
        // the first return sets the handed-out flag, so a second call gets null.
        if (!(pending as AtomicBoolean).get()) {
            val taken = dispatchers as AtomicBoolean
            if (!taken.get()) {
                val reference = mediaRef as WeakReference<*>
                if (reference.get() != null) {
                    taken.set(true)
                    return reference.get() as w1?
                }
            }
        }
        return null
    }

    /**
     * Success path of the auction: clears the entry keyed by source, records the auction URL held
     * in params, then passes the response, the parameters, the ad unit manager and a
     * CallbackAdapter wrapping this to d0_2.a.
     */
    override fun onSuccess(result: Any?) {
        val response = result as Response
        val manager = z2_2.a()
        manager.c(source as String)
        UrlProvider.setAuctionUrlFromSuccessRequest(params as String)
        val callbackEntry =
            CallbackAdapter(this, 13)
        d0_2.a(
            callback as AdRequestParameters,
            data as NetworkAdUnitManager,
            response,
            callbackEntry
        )
    }

    /**
     * Cancel path: clears the entry and the manager's auction, cancels the listener's request if
     * it is still available, then releases.
     */
    override fun onCanceled() {
        val taskManager = z2_2.a()
        taskManager.c(source as String)
        (data as NetworkAdUnitManager).notifyNetworkClearAuction()
        getAdRequest()?.let {
            (it as g_2).c.processApiRequestCancel()
        }
        release()
    }

    fun checkLoadComplete() {
        // Acts only once, when no image tasks remain. It then reports failure if valid assets are
        // required and missing, otherwise success.
        if ((pending as CopyOnWriteArrayList<*>).isEmpty() && loadReported.compareAndSet(false, true)) {
            synchronized(this) {
                // E.g. with requireValidAssets set and an icon requested that has neither a local
                // URI nor a decoded image, the callback gets a "Native assets are invalid" load
                // failure instead of success.
                if ((params as AdRequestHolder).requireValidAssets && !hasRequiredAssets()) {
                    val error = AdError.internal("Native assets are invalid")
                    (callback as AdProcessCallback).processLoadFail(error)
                } else {
                    (callback as AdProcessCallback).processLoadSuccess()
                }
            }
        }
    }

    /**
     * Icon and image each count as present when requested only if they have a local URI or a
     * decoded image; a missing media entry makes both checks null, so it counts as absent. A
     * requested video depends only on the helper's videoLoaded flag, and assets that are not
     * requested are not checked.
     */
    fun hasRequiredAssets(): Boolean {
        try {
            val parameters = params as AdRequestHolder
            val mediaData = mediaRef as NativeMediaData
            if (parameters.isAssetRequested(MediaAssetType.Icon) &&
                mediaData.icon?.localUri == null && mediaData.icon?.image == null
            ) {
                return false
            }
            if (parameters.isAssetRequested(MediaAssetType.Image) &&
                mediaData.image?.localUri == null && mediaData.image?.image == null
            ) {
                return false
            }
            return if (parameters.isAssetRequested(MediaAssetType.Video)) {
                (data as AdUnitHelper).videoLoaded
            } else {
                true
            }
        } catch (th: Exception) {
            // Any exception, such as a failed cast, counts as missing assets.
            Logger2.logException(th)
            return false
        }
    }
}
