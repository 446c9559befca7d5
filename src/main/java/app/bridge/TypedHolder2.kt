/*
 * Holds three untyped slots (first, second, third) plus a fixed kind, and each constructor fills
 * the slots for one role while each method casts them back to the types that role stored. A method
 * works only on an instance built by the matching constructor; on any other instance the casts
 * throw ClassCastException. The roles cover upload-result callbacks, drawable transcoding, cast
 * remote calls, a line reader over a BufferedReader with a pushback queue, and media sniffing that
 * chooses one extractor and caches it in second. Further roles cover an audio stage chain, a
 * view-binding root, string mapping tables, codec tracking, request submission and a labelled
 * toString. Where one interface method serves several roles, kind picks the branch.
 */
package app.bridge

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.cast.internal.CastListenerForwarder
import app.cast.client.CastClient
import app.cast.client.CastService
import castutil.IdListUtils
import app.cast.CastApiClient
import app.cast.session.CastRequestTracker
import adparams.AdEventType
import adparams.GradientType
import adparams.GradientDirection
import adparams.ErrorInfo
import app.strings.MapSet
import app.strings.ListJoiner
import app.registry.DefaultPolicy
import app.audio.AudioStage
import app.audio.ExtraAudioStage
import app.audio.RateAudioStage
import app.audio.AudioFormatSpec
import app.audio.AudioTrackOwner
import app.tasks.HolderRunnable
import app.transcode.Transcoder
import app.transcode.AnimatedTranscoder
import app.load.LoadedResource
import app.options.LoadOptions
import bitmappool.BitmapRecycler
import app.bitmapres.BitmapResourceWrapper
import app.encode.JsonWriter2
import app.gif.AnimatedDrawable
import measurement.TaskRunnable
import app.media.StreamParserException
import app.media.extract.MediaInput
import app.media.extract.ExtractorsProvider
import app.media.extract.StreamExtractor
import app.media.probe.ProbeInput
import app.media.probe.ProbeExtractor
import app.media.probe.ProbeExtractorFactory
import app.util.MimeTypeRegistry
import app.util.MediaUtil
import app.util.Platform
import app.player.UnsupportedStreamException
import app.upstream.DataReader
import app.playback.OutputSink
import app.source.SourceReader
import app.sink.ProbeOutputSink
import collect.ConfigDefaults
import app.collect.OptionalUtils
import app.func.SelectorFunction
import app.probe.UnsupportedProbeStreamException
import check.Checks
import app.link.opener.UrlConnectionOpener
import app.command.RequestTask
import app.dispatch.DispatcherProvider
import app.delivery.ErrorDeliveryTask
import app.coroutines.CoroutineLauncher
import app.scopes.TaskScope
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.cast.zzc
import com.google.android.gms.measurement.internal.zzag
import com.google.android.gms.measurement.internal.zzpa
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Several interface methods (accept, getRoot, onUploadResponse) branch on kind, so a new role must
 * add its kind to each of those branches it relies on.
 */
class TypedHolder2 : UploadResponseCallback, UploadFinishedCallback, Transcoder, ViewBinding, RemoteCall<CastClient, TaskCompletionSource<Void>> {
    @JvmField
    public var first: Any? = null
    @JvmField
    public var second: Any? = null
    @JvmField
    public var third: Any? = null
    @JvmField
    val kind: Int

    /**
     * Stores all three slots exactly as given, with no checks.
     */
    constructor(first: Any?, second: Any?, kind: Int, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves second and third null, so sniffing methods on such an instance start with no
     * extractor chosen.
     */
    constructor(first: Any?, kind: Int) {
        this.kind = kind
        this.first = first
    }

    /**
     * Records only kind; all three slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The slot order differs from the parameter order: first is the app id, second the payload (an
     * ArrayList<Long> for kind 1, an UploadBatch otherwise) and third the service.
     */
    constructor(service: MeasurementService?, appId: String?, payload: Any?, kind: Int) {
        this.kind = kind
        this.first = appId
        this.second = payload
        this.third = service
    }

    /**
     * Both arguments are checked before any slot is assigned, so a null argument leaves no
     * half-built instance.
     */
    constructor(device: CastDevice?, listener: CastListenerForwarder?) {
        this.kind = 9
        device ?: throw NullPointerException("CastDevice parameter cannot be null")
        listener ?: throw NullPointerException("CastListener parameter cannot be null")
        this.first = device
        this.second = listener
    }

    /**
     * For kind 25, second and third share one MapSet head node, which toString walks from. Other
     * kinds get two separate empty HashMaps, matching the casts in submitTask.
     */
    constructor(key: String?, kind: Int) {
        this.kind = kind
        when(kind) {
            25 -> {
                val map = MapSet()
                this.second = map
                this.third = map
                this.first = key
            }
            else -> {
                this.first = key
                this.second = HashMap<Any?, Any?>()
                this.third = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * The low 16 random bits times 10000 give a start value that is a multiple of 10000 between 0
     * and 655350000; for example, low bits 0x0003 start the counter at 30000.
     */
    constructor(tracker: CastRequestTracker) {
        this.kind = 16
        this.third = tracker
        this.second = AtomicLong((IdListUtils.random.nextLong() and 0xffffL) * 10000L)
    }

    /**
     * third is computed from source together with Locale.ENGLISH; the event type and parameter
     * list are stored unchanged.
     */
    constructor(eventType: AdEventType, source: String, eventTaskParamsList: List<*>) {
        this.kind = 17
        this.first = eventType
        this.second = eventTaskParamsList
        val locale = Locale.ENGLISH
        this.third = androidx.media3.container.a_2.r(locale, "ENGLISH", source, locale, "this as java.lang.String).toLowerCase(locale)")
    }

    /**
     * Stores the gradient description unchanged; no validation of the colour list is done here.
     */
    constructor(type: GradientType, direction: GradientDirection, colors: List<*>) {
        this.kind = 18
        this.first = type
        this.second = direction
        this.third = colors
    }

    /**
     * getRoot's kind 23 branch returns the LinearLayout stored in first.
     */
    constructor(root: LinearLayout, title: TextView?, subtitle: TextView?, list: RecyclerView) {
        this.kind = 23
        this.first = root
        this.second = title
        this.third = subtitle
    }

    /**
     * Kind 12 creates the three maps that putMapping fills. Any other kind gets an empty codec set
     * and the shared default policy, with third left null, so unregisterCodec skips its controller
     * call until third is set.
     */
    constructor(kind: Int) {
        this.kind = kind
        when(kind) {
            12 -> {
                this.first = HashMap<Any?, Any?>()
                this.second = HashMap<Any?, Any?>()
                this.third = HashMap<Any?, Any?>()
            }
            else -> {
                val policy = DefaultPolicy.INSTANCE
                this.first = HashSet<Any?>()
                this.second = policy
            }
        }
    }

    /**
     * Resets the rate stage to neutral before use: speed and pitch 1.0, all four formats NOT_SET,
     * empty buffers, and a pending sample rate of -1.
     */
    constructor(stages: Array<AudioStage>) {
        this.kind = 14
        val extraStage = ExtraAudioStage()
        val rateStage = RateAudioStage()
        rateStage.speed = 1.0f
        rateStage.pitch = 1.0f
        val notSet = AudioFormatSpec.NOT_SET
        rateStage.pendingInputFormat = notSet
        rateStage.pendingOutputFormat = notSet
        rateStage.inputFormat = notSet
        rateStage.outputFormat = notSet
        val emptyBuffer = AudioStage.EMPTY_BUFFER
        rateStage.buffer = emptyBuffer
        rateStage.shortBuffer = emptyBuffer.asShortBuffer()
        rateStage.outputBuffer = emptyBuffer
        rateStage.pendingSampleRate = -1
        // the given stages followed by the two built-in ones
        val allStages = arrayOfNulls<AudioStage>(stages.size + 2)
        // first holds the same array object that is filled below, so the later writes are visible
        // through first.
        this.first = allStages
        System.arraycopy(stages, 0, allStages, 0, stages.size)
        this.second = extraStage
        this.third = rateStage
        // With three given stages the array has length 5: the given stages at 0..2, the extra
        // stage at 3 and the rate stage at 4.
        allStages[stages.size] = extraStage
        allStages[stages.size + 1] = rateStage
    }

    /**
     * Queued lines in second are served before anything is read from the reader; third holds the
     * one-line lookahead.
     */
    constructor(pending: ArrayDeque<String>, reader: BufferedReader) {
        this.kind = 5
        this.second = pending
        this.first = reader
    }

    /**
     * Looper.myLooper()!! throws if the constructing thread has no Looper, so this role must be
     * built on a looper thread.
     */
    constructor(owner: AudioTrackOwner) {
        this.kind = 15
        this.third = owner
        this.first = Handler(Looper.myLooper()!!)
        this.second = HolderRunnable(this, 1)
    }

    /**
     * Kind 1 hands every argument straight to the service together with the app id and id list.
     * Every other kind processes the result itself on the worker thread.
     */
    override fun onUploadResponse(label: String?, responseCode: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?) {
        if (kind == 1) {
            val service = (this.third as MeasurementService)
            service.handleUploadResponse(true, responseCode, error, response, (this.first as String), (this.second as ArrayList<Long>))
            return
        }
        val service = (this.third as MeasurementService)
        service.worker().checkOnWorkerThread()
        service.ensureInitialized()
        var body: ByteArray? = response
        try {
            // A null body becomes empty so the failure branch can still build a text snippet.
            if (body == null) {
                body = ByteArray(0)
            }
            val batchId = (this.second as UploadBatch).id
            val appId: String = (this.first as String)
            // Success needs status 200 or 204 and no exception. Any other code, 304 included,
            // takes the failure path and marks the batch failed.
            if ((responseCode == 200 || responseCode == 204) && error == null) {
                val store = service.store
                MeasurementService.ensureRegistered(store)
                store.markUploaded(batchId)
                service.logger().verbose.log("Successfully uploaded batch from upload queue. appId, status", appId, responseCode)
                // If the flag is on, the network is connected and this app id still has pending
                // batches, the next batch uploads at once instead of being scheduled; the early
                // return still runs the finally block.
                if (service.config().isEnabled(null, PhotoInfo.queueUploadFlag)) {
                    val network = service.network
                    MeasurementService.ensureRegistered(network)
                    if (network.isConnected()) {
                        val pendingStore = service.store
                        MeasurementService.ensureRegistered(pendingStore)
                        if (pendingStore.hasPendingBatches(appId)) {
                            service.uploadNext(appId)
                            return
                        }
                    }
                }
                service.scheduleNextUpload()
            } else {
                val text = String(body, StandardCharsets.UTF_8)
                // Keeps at most 32 characters; a 10-character body is logged whole. The snippet is
                // logged only when there is no exception, otherwise the exception is logged
                // instead.
                val snippet = text.substring(0, Math.min(32, text.length))
                service.logger().warning.log("Network upload failed. Will retry later. appId, status, error", appId, responseCode, if (error == null) snippet else error)
                val store = service.store
                MeasurementService.ensureRegistered(store)
                store.markFailed(batchId)
                service.scheduleNextUpload()
            }
        } finally {
            // Runs on every exit path, including the early return and thrown exceptions, so the
            // uploading flag is always cleared.
            service.uploading = false
            service.finishUpload()
        }
    }

    /**
     * A BitmapDrawable has its bitmap wrapped with the recycler from first and written by second.
     * An AnimatedDrawable goes to the transcoder in third. Any other drawable, or null, gives
     * null.
     */
    override fun transcode(data: LoadedResource, origins: LoadOptions): LoadedResource? {
        val drawable = data.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmapResource = BitmapResourceWrapper.obtain(drawable.bitmap, (first as BitmapRecycler))
            return (second as JsonWriter2).write(bitmapResource, origins)
        }
        return if (drawable is AnimatedDrawable) (third as AnimatedTranscoder).transcode(data, origins) else null
    }

    override fun onUploadFinished(statusCode: Int, exception: IOException?, response: ByteArray?) {
        val uploader: SgtmUploader = (first as SgtmUploader)
        uploader.checkOnWorkerThread()
        val row: zzpa = (third as zzpa)
        // Unlike onUploadResponse, 304 also counts as success here, as long as no exception came
        // with it.
        val status: UploadStatus = if ((statusCode == 200 || statusCode == 204 || statusCode == 304) && exception == null) {
            val logger = ((uploader.host as ConsentManager)).logger
            ConsentManager.ensureActive(logger)
            logger.verbose.log("[sgtm] Upload succeeded for row_id", row.b)
            UploadStatus.SUCCESS
        } else {
            val logger = ((uploader.host as ConsentManager)).logger
            ConsentManager.ensureActive(logger)
            logger.error.log("[sgtm] Upload failed for row_id. response, exception", row.b, statusCode, exception)
            // The configured value is split on commas with no trimming, so a code matches only an
            // exact entry: "503" matches the entry "503" but not " 503".
            if ((PhotoInfo.backoffStatusCodes.get(null) as String).split(",").contains(statusCode.toString())) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }
        // The status record is queued before the reference is set, so a thread woken by notifyAll
        // sees the final status only after that record has been queued.
        val atomicReference: AtomicReference<Any?> = (second as AtomicReference<Any?>)
        val connector = ((uploader.host as ConsentManager)).serviceConnector()
        val rowId = row.b
        val record = zzag(rowId, status.code, row.g)
        connector.checkOnWorkerThread()
        connector.checkInitialized()
        val metadata = connector.buildAppMetadata(true)
        Preconditions.checkNotNull(metadata)
        connector.runWhenConnected(TaskRunnable(connector, metadata, record, false, 6))
        val logger = ((uploader.host as ConsentManager)).logger
        ConsentManager.ensureActive(logger)
        logger.verbose.log("[sgtm] Updated status for row_id", rowId, status)
        // Setting and notifying under the reference's own monitor lets threads that wait on it
        // wake and read the status.
        synchronized(atomicReference) {
            atomicReference.set(status)
            (atomicReference as java.lang.Object).notifyAll()
        }
    }

    /**
     * Kind 10 sends the launch through the service, then keeps request as the pending launch
     * instead of completing it here. Any earlier pending launch is failed first, so at most one is
     * held.
     */
    override fun accept(client: CastClient, request: TaskCompletionSource<Void>) {
        when(kind) {
            10 -> {
                val apiClient: CastApiClient = (this.first as CastApiClient)
                Preconditions.checkState(apiClient.isConnected(), "Not connected to device")
                val castService: CastService = client.getService() as CastService
                val parcel = castService.zza()
                parcel.writeString(second as String?)
                zzc.zzc(parcel, third as LaunchOptions?)
                castService.zzd(13, parcel)
                synchronized(apiClient.launchLock) {
                    if (apiClient.pendingLaunch != null) {
                        apiClient.failPendingLaunch(2477)
                    }
                    apiClient.pendingLaunch = request
                }
            }
            else -> {
                // Needs connectionState other than 1. The call is sent only when second is
                // non-null, yet request is completed with a null result either way.
                val apiClient: CastApiClient = (this.first as CastApiClient)
                Preconditions.checkState((apiClient.connectionState != 1), "Not active connection")
                if (this.second != null) {
                    val castService: CastService = client.getService() as CastService
                    val parcel = castService.zza()
                    parcel.writeString(third as String?)
                    castService.zzd(12, parcel)
                }
                request.setResult(null)
            }
        }
    }

    /**
     * first holds literal pieces and has one more element than the type list in second; third
     * holds format patterns by index. Type 1 inserts key, types 2 to 4 format duration, frames or
     * trainingTimeSec, and any other type inserts nothing.
     */
    fun buildMessage(key: String?, duration: Long, frames: Int, trainingTimeSec: Long): String {
        val builder = StringBuilder()
        var index: Int = 0
        while (true) {
            val filters: ArrayList<Int> = (second as ArrayList<Int>)
            if (index >= filters.size) {
                // The final literal comes after the last typed slot. Example: first ["a ", " b ",
                // "!"], second [1, 3], third [null, "%d fr"], key "K", frames 5 gives "a K b 5
                // fr!".
                return builder.append((first as ArrayList<Any?>).get(filters.size) as String?).toString()
            }
            builder.append((first as ArrayList<Any?>).get(index) as String?)
            val type: Int = filters.get(index)
            if (type == 1) {
                builder.append(key)
            } else {
                val type: Int = filters.get(index)
                val trailing: ArrayList<Any?> = (third as ArrayList<Any?>)
                if (type == 2) {
                    // Locale.US keeps the digits the same whatever the device locale is.
                    builder.append(String.format(Locale.US, trailing.get(index) as String, duration))
                } else {
                    val type: Int = filters.get(index)
                    if (type == 3) {
                        builder.append(String.format(Locale.US, trailing.get(index) as String, frames))
                    } else {
                        val type: Int = filters.get(index)
                        if (type == 4) {
                            builder.append(String.format(Locale.US, trailing.get(index) as String, trainingTimeSec))
                        }
                    }
                }
            }
            index++
        }
    }

    /**
     * Returns the position of the current input, or -1 before any sniff call has stored one in
     * third.
     */
    fun getLength(): Long {
        return when(kind) {
            19 -> {
                (third as MediaInput?)?.position ?: -1L
            }
            else -> {
                (third as ProbeInput?)?.position ?: -1L
            }
        }
    }

    /**
     * Only kind 23 expects a LinearLayout; every other kind casts first to FrameLayout.
     */
    override fun getRoot(): View {
        return when(kind) {
            8 -> first as FrameLayout
            22 -> first as FrameLayout
            23 -> first as LinearLayout
            else -> first as FrameLayout
        }
    }

    /**
     * A lookahead already in third returns true without consuming it, so repeated calls do not
     * skip lines.
     */
    @Throws(IOException::class)
    fun hasNext(): Boolean {
        if (this.third as String? != null) {
            return true
        } else {
            val pending = this.second as ArrayDeque<String>
            // Queued lines are returned as they are: they are not trimmed and may be blank.
            if (!pending.isEmpty()) {
                val line: String = pending.poll()
                this.third = line
                return true
            }
            // read until a non-blank line or the end of the stream
            do {
                // Reaching the end of the stream leaves third null, so later calls read again and
                // return false.
                val read: String? = (this.first as BufferedReader).readLine()
                this.third = read
                if (read == null) return false
                // Trimming drops every character up to and including space, control characters
                // too; "  abc \t" becomes "abc".
                val line = read.trim { it <= ' ' }
                this.third = line
            } while (line.isEmpty())
            return true
        }
    }

    @Throws(IOException::class)
    fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        } else {
            val line = this.third as String?
            this.third = null
            return line!!
        }
    }

    /**
     * Always replaces the input in third. If an extractor is already cached in second, it returns
     * without sniffing again or calling init again.
     */
    @Throws(StreamParserException::class)
    fun sniffMediaStream(reader: DataReader, uri: Uri, map: Map<String, List<String>>?, position: Long, length: Long, output: OutputSink) {
        val input = MediaInput(reader, position, length)
        this.third = input
        if (this.second != null) {
            return
        }
        val provider = this.first as ExtractorsProvider
        // The candidate list is built while holding the provider's lock.
        val extractors: Array<StreamExtractor> = synchronized(provider) {
            val order = ExtractorsProvider.DEFAULT_ORDER
            val list = ArrayList<StreamExtractor>(16)
            // map must be non-null here, although the Content-Type entry may be absent; only its
            // first value is used.
            val contentTypes = map!!["Content-Type"]
            var contentType: String? = if (contentTypes != null && !contentTypes.isEmpty()) {
                contentTypes[0]
            } else {
                null
            }
            val fileType: Int
            if (contentType != null) {
                val customTypes = MimeTypeRegistry.customTypes
                // Aliases are normalized before the lookup, so "audio/x-wav" becomes "audio/wav"
                // and maps to 12; an unknown type gives -1.
                contentType = when (contentType) {
                    "audio/x-flac" -> "audio/flac"
                    "audio/x-wav" -> "audio/wav"
                    "audio/mp3" -> "audio/mpeg"
                    else -> contentType
                }
                fileType = when (contentType) {
                    "audio/eac3-joc", "audio/ac3", "audio/eac3" -> 0
                    "video/mp2p" -> 10
                    "video/mp2t" -> 11
                    "video/webm", "audio/x-matroska", "application/webm", "audio/webm", "video/x-matroska" -> 6
                    "audio/amr-wb", "audio/amr", "audio/3gpp" -> 3
                    "image/jpeg" -> 14
                    "application/mp4", "audio/mp4", "video/mp4" -> 8
                    "video/x-msvideo" -> 16
                    "text/vtt" -> 13
                    "video/x-flv" -> 5
                    "audio/ac4" -> 1
                    "audio/ogg" -> 9
                    "audio/wav" -> 12
                    "audio/flac" -> 4
                    "audio/midi" -> 15
                    "audio/mpeg" -> 7
                    else -> -1
                }
            } else {
                fileType = -1
            }
            // The order is: the content-type extractors first, then the URI-derived type if it
            // differs, then the remaining default types, with both of those skipped.
            if (fileType != -1) {
                provider.addExtractors(fileType, list)
            }
            val uriType = MediaUtil.inferFileType(uri)
            if (uriType != -1 && uriType != fileType) {
                provider.addExtractors(uriType, list)
            }
            // Exactly 16 entries of DEFAULT_ORDER are read.
            for (index in 0 until 16) {
                val type = order[index]
                if (type != fileType && type != uriType) {
                    provider.addExtractors(type, list)
                }
            }
            list.toTypedArray()
        }
        // A single candidate is accepted without sniffing.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                // A match caches the extractor and stops. After a false result or an EOFException,
                // the state check requires that the input position has not moved; the peek offset
                // is then reset so the next extractor starts at the same place.
                val sniffed: Boolean = try {
                    if (extractor.sniff(input)) {
                        this.second = extractor
                        input.peekOffset = 0
                        break
                    }
                    this.second != null || input.position == position
                } catch (ignore: EOFException) {
                    this.second != null || input.position == position
                } catch (throwable: Throwable) {
                    MediaUtil.checkState(this.second != null || input.position == position)
                    input.peekOffset = 0
                    throw throwable
                }
                MediaUtil.checkState(sniffed)
                input.peekOffset = 0
            }
            // With no match, the message lists the simple class names, for example "None of the
            // available extractors (A, B) could read the stream."
            if (this.second == null) {
                val builder = StringBuilder("None of the available extractors (")
                val sdkInt = Platform.sdkInt
                val names = StringBuilder()
                for (index in extractors.indices) {
                    names.append(extractors[index].javaClass.simpleName)
                    if (index < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw UnsupportedStreamException(message, null, false, 1)
            }
        } else {
            this.second = extractors[0]
        }
        (this.second as StreamExtractor).init(output)
    }

    /**
     * Same flow as sniffMediaStream, but the factory builds the candidates from uri and headers,
     * and each rejecting extractor's failure details are collected.
     */
    fun sniffStream(reader: SourceReader, uri: Uri?, map: Map<String, List<String>>?, position: Long, length: Long, output: ProbeOutputSink) {
        val input = ProbeInput(reader, position, length)
        this.third = input
        if (this.second != null) {
            return
        } else {
            val extractors: Array<ProbeExtractor> = (this.first as ProbeExtractorFactory).createExtractors(uri, map)
            val failureDetails = ConfigDefaults.builder(extractors.size)
            if (extractors.size != 1) {
                for (extractor in extractors) {
                    val sniffed: Boolean = try {
                        if (extractor.sniff(input)) {
                            this.second = extractor
                            input.peekOffset = 0
                            break
                        }
                        failureDetails.add(extractor.getSniffFailureDetails())
                        this.second != null || input.position == position
                    } catch (ignore: EOFException) {
                        this.second != null || input.position == position
                    } catch (throwable: Throwable) {
                        Checks.checkState(this.second != null || input.position == position)
                        input.peekOffset = 0
                        throw throwable
                    }
                    Checks.checkState(sniffed)
                    input.peekOffset = 0
                }
                if (this.second == null) {
                    val message: String = "None of the available extractors (" + ListJoiner(", ").join(OptionalUtils.transform(ConfigDefaults.fromArray(extractors), SelectorFunction(28))) + ") could read the stream."
                    // uri must be non-null when no extractor matched.
                    uri!!
                    val details = failureDetails.build()
                    val exception = UnsupportedProbeStreamException(message, null, false, 1)
                    ConfigDefaults.copyOf(details)
                    throw exception
                }
            } else {
                this.second = extractors.get(0)
            }
            (this.second as ProbeExtractor).init(output)
            return
        }
    }

    /**
     * Builds an opener from the string in first and the two maps, then runs a new request on the
     * shared LOG executor.
     */
    fun submitTask() {
        val executor = UrlConnectionOpener.LOG

        val secondInstance = this.second as HashMap<String, String>
        val thirdInstance = this.third as HashMap<String, Int>
        val firstInstance = this.first as String

        val opener = UrlConnectionOpener(firstInstance, secondInstance, thirdInstance, null, null)

        // drop the task that was queued before, if any
        val previousExecutor = opener.executor
        val previousTask = opener.task

        // If the new opener already carries an executor and task, that task is removed first, so
        // it never holds two queued requests.
        if (previousExecutor != null && previousTask != null) {
            previousExecutor.remove(previousTask)
        }

        opener.task = null
        opener.executor = executor

        val task = RequestTask(opener)
        opener.task = task

        try {
            executor.execute(task)
        } catch (throwable: Throwable) {
            val message: String? = throwable.message
            val errorMsg: String = message ?: "Unknown error"

            val errInfo = ErrorInfo(errorMsg)
            val callbackHolder = opener.callback

            if (callbackHolder != null) {
                val mainDispatcher = (callbackHolder.dispatchers as DispatcherProvider).mainDispatcher()

                val deliveryTask = ErrorDeliveryTask(callbackHolder, errInfo, null)

                CoroutineLauncher.start(callbackHolder.scope as TaskScope, mainDispatcher, null, deliveryTask, 2)
            }
        }
    }

    /**
     * A repeated next overwrites its entries in first and third. Example: put(1, "b", "a") then
     * put(2, "b", "c") leaves first b→c, third b→2 and second with both a→b and c→b.
     */
    fun putMapping(mapping: Int, next: String?, prev: String?) {
        (this.first as HashMap<Any?, Any?>).put(next, prev)
        (this.second as HashMap<Any?, Any?>).put(prev, next)
        (this.third as HashMap<Any?, Any?>).put(next, mapping)
    }

    /**
     * The controller is told only when the codec was in the set and third is non-null; removing
     * the same codec twice has no effect the second time.
     */
    fun unregisterCodec(value: MediaCodec) {
        val codecs = this.first as HashSet<*>

        if (codecs.remove(value)) {
            (this.third as LoudnessCodecController?)?.removeMediaCodec(value)
        }
    }

    /**
     * Kind 25 prints the label, then the node values after the head node, separated by ", ".
     * Labels "Foo" and values 3 and intArrayOf(1, 2) give "Foo{3, [1, 2]}".
     */
    override fun toString(): String {
        if (this.kind == 25) {
            val builder = StringBuilder(32)
            builder.append(this.first as String?)
            builder.append('{')
            var separator = ""
            var node: MapSet? = (this.second as MapSet).next as MapSet?
            while (node != null) {
                val value = node.value
                builder.append(separator)
                if (value != null && value.javaClass.isArray) {
                    // Wrapping the value in an array and dropping the outer brackets prints
                    // primitive and nested arrays by their contents.
                    val text = Arrays.deepToString(arrayOf(value))
                    builder.append(text, 1, text.length - 1)
                } else {
                    builder.append(value)
                }
                node = node.next as MapSet?
                separator = ", "
            }
            return builder.append('}').toString()
        } else {
            // Every kind other than 25 uses the default Object representation.
            return super.toString()
        }
    }
}
