/*
 * A single class serves many unrelated roles, and the constructor chooses which one. The roles
 * are: ad event task handlers that log and launch target tasks on an AdController, MediaCodec
 * wrapping and adapter factories, a WebVTT subtitle parser with inline CSS style handling,
 * transport-stream program table and caption readers, an atomic-file writer, callbacks for trigger
 * upload and media source load events, registries of decoder buckets and request managers, and a
 * bitmap color averager. Each role keeps its state in the two untyped slots first and second, and
 * its methods cast those slots to the types that role's constructor stored. A method built for one
 * role fails at its cast when called on a holder made by another constructor, so each method must
 * be paired with the right constructor. Several roles also depend on call order, such as
 * createTracks running before consumeUserData, and the failure and success callbacks sharing the
 * trigger retry delay.
 */
package app.media4

import action.ActionCallback
import action.ActionDispatcher
import action.ActionResult
import action.UrlUtils
import action.Values
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.RemoteException
import android.os.Trace
import android.support.v4.media.f_2
import android.text.TextUtils
import android.util.Pair
import android.util.SparseArray
import android.view.Surface
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding as Binder
import bits.BitReader
import okio.Buffer
import okio.ByteString
import callbacks.CallbackBridge
import click.ClickAreaFactory
import codec.CodecAdapterFactory
import codec.CodecCallback
import codec.CodecConfiguration
import codec.FormatHelper
import codec.InputBufferEnqueuer
import com.factory.framework.ui.panel.CommonSwitchPanelFrameLayout
import com.flyjingfish.openimagelib.x0
import com.google.android.gms.internal.measurement.zzde
import com.google.android.gms.internal.measurement.zzo
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzov
import com.google.common.util.concurrent.FutureCallback
import common.Checks
import common.ColorParser
import common.Consumer
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import common.PmtReader
import androidx.media3.common.util.TimestampAdjuster
import common.Versions
import app.component.AdComponent
import config.AdapterConfiguration
import controller.AdController
import controller.ComponentNotifier
import controller.HideTargetTask
import controller.LayerNotifier
import controller.OpenUrlCallback
import controller.PauseTargetTask
import controller.ResumeTargetTask
import controller.ScheduleTargetTask
import controller.SetClickAreaTask
import controller.SetProgressTask
import controller.SetTargetValueTask
import controller.SetVisibilityLockTask
import controller.ShowTargetTask
import controller.StartTargetTask
import controller.StopTargetTask
import controller.ViewNotifier
import core.ConfigStore
import core.DefaultPlaylistParserFactory
import core.EventInterceptor
import core.Flags
import core.FragmentTreeNode
import core.MeasurementLog
import core.MeasurementService
import core.ScheduledTask
import core.ServiceBinder
import core.ServiceHelper
import core.TriggerUploader
import coroutines.Launcher
import crypto.CryptoInfo
import cues.CueCollection
import decode.HeaderListener
import decoder.DecoderAdapter
import ads.render.Dismissible
import elements.Layer
import elements.Skippable
import adparams.AdEventType as AdEvent
import adparams.EventTaskType as EventTask
import extractor.CeaReader
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import format.FormatBuilder
import format.MimeTypes
import format.ParserException
import hls.MediaPlaylist
import hls.MultivariantPlaylist
import hls.PlaylistParser
import hls.PlaylistParserFactory
import ids.TrackIdGenerator
import io.bidmachine.UserAgentManager
import json.JsonEscapes
import load.DecodeOptions
import logging.AdLog
import manifest.FilteringParser
import mediacodec.AsyncBufferEnqueuer
import mediacodec.AsyncMediaCodecAdapter
import mediacodec.CodecInfo
import mediacodec.MediaCodecAdapter
import mediacodec.MediaCodecAdapterFactory
import numbers.Rounding
import output.SubtitleEmitter
import palette.ColorConfig
import palette.PixelsExtractor
import playback.LoadEventRunnable
import playback.MediaSourceHolder
import privacy.PrivacyParser
import registry.DecoderEntry
import requests.LifecycleRemover
import requests.LifecycleWrapper
import requests.RequestManagerFactory
import resource.DrawableResource
import sdk.Sdk
import okio.Options
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import source.MediaSourceEventListener
import state.StateGroupManager
import subtitle.OutputOptions
import subtitle.SubtitleParser
import text.TextCase
import threads.Threading
import ts.SectionPayloadReader
import ts.SectionReader
import ts.TsExtractor
import app.link.MainThread
import ui.UrlOpener
import upstream.Parser
import util.AtomicFileStream
import util.HandlerWrapper
import util.Platform
import video.OnFrameRenderedListener
import webvtt.WebvttCssParser
import webvtt.WebvttCssStyle
import webvtt.WebvttCueInfo
import webvtt.WebvttCueParser
import webvtt.WebvttHeader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

/**
 * The listed interfaces are implemented side by side. For example, the codec pass-through
 * overrides all need first to be a MediaCodec (kind 27), while the media source event overrides
 * need first to be a MediaSourceHolder and second to expose an event handler.
 */
class MultiRoleHolder : ActionCallback,
    CodecAdapterFactory,
    SubtitleParser,
    SectionPayloadReader,
    zzo,
    FutureCallback<Any?>,
    EventInterceptor,
    PlaylistParserFactory,
    MediaSourceEventListener,
    DecoderAdapter,
    MediaCodecAdapter,
    MediaCodecAdapterFactory {

    /**
     * This is the role tag, fixed by each constructor. Within this class, only the Byte-marker
     * constructor, clear and toString read it; every other method trusts that the slots already
     * hold the right types.
     */
    @JvmField
    val kind: Int

    /**
     * This is the primary slot, public and mutable. Its type depends on the role, for example a
     * Uri (kind 1), a File (kind 9), a MediaCodec (kind 27) or the list of caption formats (kind
     * 8). It stays null until a constructor or a caller assigns it.
     */
    @JvmField
    var first: Any? = null

    /**
     * This secondary slot follows the same rules and usually holds the collaborator or companion
     * state of first. Examples are the callback for a Uri, the backup File for a base File, or the
     * TrackOutput array matching the caption list.
     */
    @JvmField
    var second: Any? = null

    /**
     * Both slots stay null, and the Char argument only selects this overload. Callers must
     * therefore assign first and second before using any role method.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Stores the arguments in reverse order.
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 14 holds the binder in second and leaves first null.
     */
    constructor(binder: ServiceBinder?) {
        kind = 14
        second = binder
    }

    /**
     * execute reads this Uri for its fallback tracking parameter, and the callback receives the
     * action result afterwards.
     */
    constructor(baseUri: Uri, callback: ActionCallback?) {
        kind = 1
        first = baseUri
        second = callback
    }

    /**
     * This is the event-task role. The event methods cast first and read its d member as an
     * AdController and its c_3 member as a Context, and logEvent prints second as the source name
     * in every message.
     */
    constructor(eventTaskExecutor: f_2, sourceName: String) {
        kind = 10
        first = eventTaskExecutor
        second = sourceName
    }

    constructor(function: Function1<*, *>, binder: Binder?) {
        kind = 20
        first = function
        second = binder
    }

    /**
     * averageColor reads only the ColorConfig in first, which supplies the fallback color, the
     * sample side and the step bounds.
     */
    constructor(config: ColorConfig, pixelsExtractor: PixelsExtractor) {
        kind = 17
        first = config
        second = pixelsExtractor
    }

    /**
     * first starts as an empty map that getOrCreate fills with one manager per Lifecycle, each
     * built by the factory in second.
     */
    constructor(factory: RequestManagerFactory?) {
        kind = 19
        first = HashMap<Any?, Any?>()
        second = factory
    }

    /**
     * second is a TrackOutput array with the same length as the format list. Every slot is null
     * until createTracks fills slot i for format i, and consumeUserData then hands that array to
     * CeaReader.
     */
    constructor(closedCaptionFormats: List<*>) {
        kind = 8
        first = closedCaptionFormats
        second = arrayOfNulls<TrackOutput>(closedCaptionFormats.size)
    }

    /**
     * The backup path is the base path with ".bak" appended, so "/data/state" gives
     * "/data/state.bak". startWrite moves the base file there before writing.
     */
    constructor(baseName: File) {
        kind = 9
        first = baseName
        second = File(baseName.path + ".bak")
    }

    /**
     * The Byte argument only selects this overload, and kind picks the initial slot contents. Kind
     * 23 gives the ordered bucket list and the bucket-to-entries map used by getOrAddEntryList and
     * getResourceClasses. Any kind other than 22 or 23 gives the byte buffer and CSS parser that
     * parse relies on.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            22 -> {
                first = AtomicReference<Any?>()
                second = ArrayMap<Any?, Any?>()
            }
            23 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
            }
            else -> {
                first = ParsableBytes()
                second = WebvttCssParser()
            }
        }
    }

    /**
     * Kind 6 keeps only the Context.
     */
    constructor(context: Context?) {
        kind = 6
        first = context
    }

    /**
     * Both slots hold objects built from the same track type, with the values 2 and 3. Each
     * adapter creation calls get() on first for the callback HandlerThread and on second for the
     * queueing HandlerThread.
     */
    constructor(trackType: Int) {
        kind = 3
        val callbackThreadSupplier = androidx.media3.exoplayer.mediacodec.b(trackType, 2)
        val queueingThreadSupplier = androidx.media3.exoplayer.mediacodec.b(trackType, 3)
        first = callbackThreadSupplier
        second = queueingThreadSupplier
    }

    constructor(panelLayout: CommonSwitchPanelFrameLayout?) {
        kind = 28
        second = IntArray(2)
        first = panelLayout
    }

    /**
     * This is the codec-wrapping role. On API 35 and up, when a helper is given, the codec is
     * added to the helper's loudness controller if there is one, and is then recorded in the
     * helper's codec set; checkState fails if that set already contained the codec. If the
     * controller rejects the codec, it is not recorded. release unregisters the codec again on the
     * same API levels.
     */
    constructor(codec: MediaCodec, helper: ServiceHelper?) {
        kind = 27
        first = codec
        second = helper
        if (Versions.SDK_INT >= 35 && helper != null) {
            val loudnessCodecController = helper.loudnessController as LoudnessCodecController?
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(codec)) {
                Checks.checkState((helper.codecs as java.util.HashSet<Any?>).add(codec))
            }
        }
    }

    /**
     * The BitReader wraps a 4-byte array, the size of exactly one program-table entry, and consume
     * refills it for each entry. second is the extractor whose reader map and counters consume
     * updates.
     */
    constructor(extractor: TsExtractor?) {
        kind = 7
        second = extractor
        first = BitReader(ByteArray(4), 4, 3, '\u0000')
    }

    companion object {
        @JvmStatic
        fun reportMissingParams(event: AdEvent, task: EventTask, requiredParams: String) {
            if (!AdLog.enabled) {
                return
            }
            val logMessage = "Could not find required params ($requiredParams) for execute task ($event, $task)"
            if (AdLog.enabled) {
                AdLog.log("Event", logMessage, true)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedDrawable(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: DecodeOptions
        ): DrawableResource {
            // The HeaderListener passed to ImageDecoder receives the requested width, height and
            // options, and the decoder uses it once it has read the image header.
            val drawable = ImageDecoder.decodeDrawable(
                source,
                HeaderListener(width, height, options)
            )
            // A still image decodes to a non-animated drawable and is rejected here. Callers
            // therefore get either an AnimatedImageDrawable wrapped in a DrawableResource or an
            // IOException.
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return DrawableResource(drawable, 2)
        }

        /**
         * Builds an okio Options selector from the escaped, delimited form of each string. Each
         * string is written into one shared Buffer and then drained into its own ByteString. The
         * returned holder (kind 18) keeps a copy of the input array in first and the Options in
         * second, so index i of both refers to the same string.
         */
        @JvmStatic
        fun escapeJsonStrings(vararg strings: String): MultiRoleHolder {
            try {
                val outSegments = arrayOfNulls<ByteString>(strings.size)
                val journal = Buffer()
                for (index in strings.indices) {
                    val current = strings[index]
                    val escapeMap = JsonEscapes.REPLACEMENT_CHARS
                    // Each segment starts and ends with the byte 34; the leading one is read back
                    // out at the readByte call below.
                    journal.writeByte(34)
                    val length = current.length
                    var lastMirrored = 0
                    for (charIndex in 0 until length) {
                        val ch = current[charIndex]
                        val nextEscape: String = if (ch < '\u0080') {
                            escapeMap[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            "\\u2028"
                        } else if (ch == '\u2029') {
                            "\\u2029"
                        } else {
                            continue
                        }
                        if (lastMirrored < charIndex) {
                            journal.writeUtf8(current, lastMirrored, charIndex)
                        }
                        journal.writeUtf8(nextEscape)
                        lastMirrored = charIndex + 1
                    }
                    if (lastMirrored < length) {
                        journal.writeUtf8(current, lastMirrored, length)
                    }
                    journal.writeByte(34)
                    // Drops the leading byte 34, so the stored segment is the escaped text
                    // followed by the closing 34. Draining the rest leaves the buffer empty for
                    // the next string.
                    journal.readByte()
                    outSegments[index] = journal.readByteString(journal.size)
                }
                val safeStrings = strings.clone()
                return MultiRoleHolder(safeStrings, Options.of(*outSegments.requireNoNulls()), 18)
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        /**
         * Returns primary when it is non-empty or when there are no secondary values. Otherwise it
         * returns the string form of the first secondary value, or null if that value is null.
         * Examples: ("a", "x") gives "a", ("", "x") gives "x", (null, null) gives null, and ("")
         * with no secondary gives "" itself, which the callers then treat as blank.
         */
        @JvmStatic
        fun firstNonEmptyString(primary: String?, vararg secondary: Any?): String? {
            var result: String? = null
            val primaryString = primary?.toString()
            if (primaryString != null && primaryString.length != 0 || secondary.isEmpty()) {
                result = primaryString
            } else {
                val secondaryValue = secondary[0]
                if (secondaryValue != null) {
                    result = secondaryValue.toString()
                }
            }
            return result
        }
    }

    /**
     * The URL comes from value or the first extra argument, and a null or blank result is reported
     * as missing instead of opened. Otherwise the controller's listener is told before UrlOpener
     * starts, and the callback carries the controller and the source name. The body matches
     * openUrl apart from the label in the missing-parameter report.
     */
    fun notifyOpenUrl(event: AdEvent, task: EventTask, value: String?, vararg args: Any?) {
        val url = firstNonEmptyString(value, *args)
        if (url != null && !url.isBlank()) {
            logEvent(event, task, "%s", url)
            val executor = first as f_2
            val sourceName = second as String
            val controller = executor.d as AdController
            controller.listener?.onOpenUrl()
            val callback = OpenUrlCallback(controller, sourceName)
            UrlOpener.open(executor.c_3 as Context, url, callback)
            return
        }
        reportMissingParams(event, task, "notify open url")
    }

    /**
     * The optional first extra argument becomes the target index; a missing or non-numeric value
     * leaves it null. The task is launched on the controller's main dispatcher inside the scope
     * AdController.scopeOf returns, so the target changes inside the launched task rather than in
     * this call.
     */
    fun startTarget(event: AdEvent, task: EventTask, targetElementName: String, vararg args: Any?) {
        logEvent(event, task, "target - %s", targetElementName)
        val indexValue = args.firstOrNull()
        val index = if (indexValue != null) Values.toIntOrNull(indexValue) else null
        val controller = (first as f_2).d as AdController
        Launcher.launch(
            AdController.scopeOf(controller, controller),
            controller.environment.dispatchers.main(),
            null,
            StartTargetTask(controller, targetElementName, null, controller, index),
            2
        )
    }

    /**
     * Uses the same launch pattern as startTarget, without an index.
     */
    fun showTarget(event: AdEvent, task: EventTask, targetElementName: String) {
        logEvent(event, task, "target - %s", targetElementName)
        val controller = (first as f_2).d as AdController
        Launcher.launch(
            AdController.scopeOf(controller, controller),
            controller.environment.dispatchers.main(),
            null,
            ShowTargetTask(controller, targetElementName, null),
            2
        )
    }

    /**
     * A null click area still produces a ClickAreaFactory with a null description, and nothing is
     * reported as missing in that case.
     */
    fun setTargetClickArea(event: AdEvent, task: EventTask, targetElementName: String, clickArea: String?) {
        logEvent(event, task, "target - %s", targetElementName)
        val clickAreaFactory = ClickAreaFactory(clickArea?.toString(), null, null)
        val controller = (first as f_2).d as AdController
        Launcher.launch(
            AdController.scopeOf(controller, controller),
            controller.environment.dispatchers.main(),
            null,
            SetClickAreaTask(controller, targetElementName, null, clickAreaFactory),
            2
        )
    }

    fun openUrl(event: AdEvent, task: EventTask, value: String?, vararg args: Any?) {
        val url = firstNonEmptyString(value, *args)
        if (url != null && !url.isBlank()) {
            logEvent(event, task, "%s", url)
            val executor = first as f_2
            val sourceName = second as String
            val controller = executor.d as AdController
            controller.listener?.onOpenUrl()
            val callback = OpenUrlCallback(controller, sourceName)
            UrlOpener.open(executor.c_3 as Context, url, callback)
            return
        }
        reportMissingParams(event, task, "open url")
    }

    /**
     * Splits on single spaces, trims each part and drops blanks, so "intro  outro " enables
     * "intro" and "outro". All names are enabled while the manager's lock is held, so no other
     * holder of that lock runs between the enables.
     */
    fun setStateGroups(event: AdEvent, task: EventTask, value: String?) {
        val stateGroups = value?.toString()
        if (stateGroups != null && !stateGroups.isBlank()) {
            logEvent(event, task, "%s", stateGroups)
            val controller = (first as f_2).d as AdController
            val manager = controller.stateGroupManager.value as StateGroupManager
            synchronized(manager.lock) {
                val names = stateGroups.split(" ").map { it.trim() }.filter { !it.isBlank() }
                for (name in names) {
                    manager.enable(name)
                }
            }
            return
        }
        reportMissingParams(event, task, "state groups value")
    }

    /**
     * This works only when second is a String, as in the event-task role. With a format, the
     * message reads like "Event - E (source - S), Task - T (target - logo)"; with a null format,
     * the parenthesised detail is left out. Formatting errors, such as too few arguments for the
     * pattern, are logged through AdLog.logError instead of thrown.
     */
    fun logEvent(event: AdEvent, task: EventTask, format: String?, vararg args: Any?) {
        if (!AdLog.enabled) {
            return
        }
        val sourceName = second as String
        if (format == null) {
            val builder = StringBuilder("Event - ")
            androidx.media3.container.a_2.A(builder, event.name, " (source - ", sourceName, "), Task - ")
            val message = builder.append(task.name).toString()
            if (AdLog.enabled) {
                AdLog.log("Event", message, false)
            }
        } else {
            try {
                val formatted = String.format(format, *args)
                val message = "Event - " + event.name + " (source - " + sourceName + "), Task - " + task.name + " (" + formatted + ")"
                if (AdLog.enabled) {
                    AdLog.log("Event", message, false)
                }
            } catch (e: Throwable) {
                AdLog.logError(e)
            }
        }
    }

    /**
     * Sends the URL through ServiceHelper, adding a User-Agent header only when an SDK instance
     * exists and returns a non-empty agent. The request ignores first and second; only the logging
     * step reads second.
     */
    fun trackUrl(event: AdEvent, task: EventTask, value: String?) {
        var userAgent: String? = null
        val url = value?.toString()
        if (url != null && !url.isBlank()) {
            logEvent(event, task, "%s", url)
            val request = ServiceHelper(url, 21)
            val sdk = Sdk.current
            if (sdk != null) {
                userAgent = UserAgentManager.getUserAgent(sdk.context)
            }
            if (!TextUtils.isEmpty(userAgent)) {
                (request.headers as HashMap<String, String?>)["User-Agent"] = userAgent
            }
            request.send()
            return
        }
        reportMissingParams(event, task, "track url")
    }

    /**
     * A null value is ignored without a missing-parameter report, while an empty string is still
     * logged and applied.
     */
    fun setTargetValue(event: AdEvent, task: EventTask, targetElementName: String, value: String?) {
        if (value != null) {
            val text = value.toString()
            logEvent(event, task, "target - %s, value - %s", targetElementName, text)
            val controller = (first as f_2).d as AdController
            Launcher.launch(
                AdController.scopeOf(controller, controller),
                controller.environment.dispatchers.main(),
                null,
                SetTargetValueTask(controller, targetElementName, null, text),
                2
            )
        }
    }

    /**
     * Handles the optional index the same way as startTarget and passes it to PauseTargetTask.
     */
    fun pauseTarget(event: AdEvent, task: EventTask, targetElementName: String, vararg args: Any?) {
        logEvent(event, task, "target - %s", targetElementName)
        val indexValue = args.firstOrNull()
        val index = if (indexValue != null) Values.toIntOrNull(indexValue) else null
        val controller = (first as f_2).d as AdController
        Launcher.launch(
            AdController.scopeOf(controller, controller),
            controller.environment.dispatchers.main(),
            null,
            PauseTargetTask(controller, targetElementName, null, index),
            2
        )
    }

    /**
     * Uses the same launch pattern as showTarget, with HideTargetTask.
     */
    fun hideTarget(event: AdEvent, task: EventTask, targetElementName: String) {
        logEvent(event, task, "target - %s", targetElementName)
        val controller = (first as f_2).d as AdController
        Launcher.launch(
            AdController.scopeOf(controller, controller),
            controller.environment.dispatchers.main(),
            null,
            HideTargetTask(controller, targetElementName, null),
            2
        )
    }

    /**
     * Drops both references whatever the kind. kind itself cannot change, so role methods called
     * afterwards fail when they cast the null slots.
     */
    fun clear() {
        when (kind) {
            0 -> {
                first = null
                second = null
            }
            else -> {
                first = null
                second = null
            }
        }
    }

    /**
     * Needs at least 9 bytes: a 4-byte start code, a 4-byte identifier and a 1-byte type code.
     * These header bytes are consumed even when they do not match. Only a header equal to all
     * three constants passes the rest of data to CeaReader, together with the outputs that
     * createTracks fills.
     */
    fun consumeUserData(presentationTimeUs: Long, data: ParsableBytes) {
        if (data.bytesLeft() < 9) {
            return
        }
        val userDataStartCode = data.readInt()
        val userDataIdentifier = data.readInt()
        val userDataTypeCode = data.readUnsignedByte()
        if (userDataStartCode == 434 && userDataIdentifier == 1195456820 && userDataTypeCode == 3) {
            CeaReader.consume(presentationTimeUs, data, second as Array<TrackOutput?>)
        }
    }

    /**
     * Builds the adapter around a codec created by name, with a CodecCallback on the callback
     * thread and an InputBufferEnqueuer on the queueing thread. It then passes the adapter to x0.b
     * with the format, surface and crypto from the configuration. Creation runs inside a trace
     * section that ends before that call.
     */
    @Throws(IOException::class)
    override fun createCodecAdapter(configuration: CodecConfiguration): x0 {
        val codecName = configuration.codecInfo.name
        var adapter: x0? = null
        var codec: MediaCodec? = null
        try {
            Platform.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val callbackThread = (first as androidx.media3.exoplayer.mediacodec.b).get() as HandlerThread
            val queueingThread = (second as androidx.media3.exoplayer.mediacodec.b).get() as HandlerThread
            val bufferingMediaCodec = x0()
            bufferingMediaCodec.d = codec
            bufferingMediaCodec.e = CodecCallback(callbackThread)
            bufferingMediaCodec.f = InputBufferEnqueuer(codec, queueingThread)
            bufferingMediaCodec.c_3 = 0
            adapter = bufferingMediaCodec
            Platform.endSection()
            x0.b(bufferingMediaCodec, configuration.mediaFormat, configuration.surface, configuration.crypto)
            return bufferingMediaCodec
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Follows the same structure as createCodecAdapter but builds an AsyncMediaCodecAdapter. Its
     * enqueuer is given the queueing HandlerThread from second, the adapter receives the
     * HandlerThread from first, and the loudness helper from the configuration is passed through.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: AdapterConfiguration): AsyncMediaCodecAdapter {
        val codecName = (configuration.codecInfo as CodecInfo).name
        var adapter: AsyncMediaCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val enqueuer = AsyncBufferEnqueuer(
                codec,
                (second as androidx.media3.exoplayer.mediacodec.b).get() as HandlerThread
            )
            adapter = AsyncMediaCodecAdapter(
                codec,
                (first as androidx.media3.exoplayer.mediacodec.b).get() as HandlerThread,
                enqueuer,
                configuration.loudnessHelper as ServiceHelper?
            )
            Trace.endSection()
            // The configuration flag 8 is used only when there is no surface, the codec supports a
            // detached surface and the API level is 35 or higher. For example, a null surface on
            // API 34 gives 0.
            val surface = configuration.surface as Surface?
            val flags = if (
                surface == null
                && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported
                && Versions.SDK_INT >= 35
            ) 8 else 0
            AsyncMediaCodecAdapter.configure(
                adapter,
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Creates one caption track per format in first, in list order, and stores it at the same
     * index of second. The loop ends when the index reaches the array length, and each track asks
     * the generator for a new id first.
     */
    fun createTracks(output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        var index = 0
        while (true) {
            val outputs = second as Array<TrackOutput?>
            if (index >= outputs.size) {
                return
            }
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val channelFormat = (first as List<*>)[index] as io.bidmachine.media3.common.b
            val mimeType = channelFormat.n
            // Only the two caption MIME types are accepted. Any other type fails checkArgument
            // with a message naming it, after the track was requested but before it is stored.
            Checks.checkArgument(
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: $mimeType"
            )
            // Every format declares video/mp2t as its container; the sample type and four further
            // fields are copied from the caption format.
            val builder = FormatBuilder()
            idGenerator.checkInitialized()
            builder.id = idGenerator.formatId
            builder.containerMimeType = MimeTypes.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypes.normalize(mimeType)
            builder.selectionFlags = channelFormat.e
            builder.language = channelFormat.d
            builder.accessibilityChannel = channelFormat.I
            builder.initializationData = channelFormat.q
            FormatHelper.applyFormat(builder, track)
            outputs[index] = track
            index++
        }
    }

    /**
     * Requires two extra arguments, max first and then current. A value that does not parse
     * becomes Long.MIN_VALUE and so fails the check below. With max 2000 and current 500, the task
     * gets 2000, 500 and 25.0 as the percentage. A max of 0 is reported as missing, which also
     * keeps the division away from zero.
     */
    fun setTargetProgress(event: AdEvent, task: EventTask, targetElementName: String, vararg args: Any?) {
        if (args.size < 2) {
            reportMissingParams(event, task, "progress parameters")
            return
        }
        val maxValue = Values.toLongOrNull(args[0])
        var currentProgressMs = Long.MIN_VALUE
        val maxProgressMs: Long = maxValue ?: Long.MIN_VALUE
        val currentValue = Values.toLongOrNull(args[1])
        if (currentValue != null) {
            currentProgressMs = currentValue
        }
        if (maxProgressMs >= 1L && currentProgressMs >= 0L) {
            val controller = (first as f_2).d as AdController
            Launcher.launch(
                AdController.scopeOf(controller, controller),
                controller.environment.dispatchers.main(),
                null,
                SetProgressTask(
                    controller,
                    targetElementName,
                    null,
                    maxProgressMs,
                    currentProgressMs,
                    currentProgressMs * 100.0f / maxProgressMs
                ),
                2
            )
            return
        }
        reportMissingParams(event, task, "maxProgressMs, currentProgressMs")
    }

    /**
     * Posts one notifier to the main thread for each Skippable item, in this order: components,
     * then overlays, then layers, then the root view. Items that are not Skippable are passed over
     * silently.
     */
    fun notifySkip(event: AdEvent, task: EventTask) {
        logEvent(event, task, null)
        val controller = (first as f_2).d as AdController
        for (item in controller.components) {
            val component = item as AdComponent
            if (component !is Skippable) {
                continue
            }
            MainThread.post(ComponentNotifier(component, 4))
        }
        for (item in controller.overlays) {
            val component = item as AdComponent
            if (component !is Skippable) {
                continue
            }
            MainThread.post(ComponentNotifier(component, 5))
        }
        for (item in controller.layers) {
            val layer = item as Layer
            if (layer !is Skippable) {
                continue
            }
            MainThread.post(LayerNotifier(layer, 1))
        }
        val rootView = controller.rootView()
        if (rootView is Skippable) {
            MainThread.post(ViewNotifier(rootView, 1))
        }
    }

    /**
     * Uses the same optional-index pattern; StopTargetTask receives the controller twice, as
     * StartTargetTask does.
     */
    fun stopTarget(event: AdEvent, task: EventTask, targetElementName: String, vararg args: Any?) {
        logEvent(event, task, "target - %s", targetElementName)
        val indexValue = args.firstOrNull()
        val index = if (indexValue != null) Values.toIntOrNull(indexValue) else null
        val controller = (first as f_2).d as AdController
        Launcher.launch(
            AdController.scopeOf(controller, controller),
            controller.environment.dispatchers.main(),
            null,
            StopTargetTask(controller, targetElementName, null, controller, index),
            2
        )
    }

    /**
     * Uses the same optional-index pattern as pauseTarget, with ResumeTargetTask.
     */
    fun resumeTarget(event: AdEvent, task: EventTask, targetElementName: String, vararg args: Any?) {
        logEvent(event, task, "target - %s", targetElementName)
        val indexValue = args.firstOrNull()
        val index = if (indexValue != null) Values.toIntOrNull(indexValue) else null
        val controller = (first as f_2).d as AdController
        Launcher.launch(
            AdController.scopeOf(controller, controller),
            controller.environment.dispatchers.main(),
            null,
            ResumeTargetTask(controller, targetElementName, null, index),
            2
        )
    }

    /**
     * Maps a child source's event coordinates for the outer list. The window index is shifted by
     * firstWindowIndexInChild, so windowIndex 1 with an offset of 3 gives 4. A period id is kept
     * only if its window sequence number matches one of the holder's active ids, and it is then
     * re-keyed with Pair(holder uid, original period uid). A null id passes through as null, but
     * an unmatched id makes the method return null, so callers drop the event.
     */
    fun resolveMediaPeriod(windowIndex: Int, mediaPeriodId: MediaPeriodId?): Pair<*, *>? {
        val holder = first as MediaSourceHolder
        var childMediaPeriodId: MediaPeriodId? = null
        if (mediaPeriodId != null) {
            for (i in 0 until holder.activeMediaPeriodIds.size) {
                if ((holder.activeMediaPeriodIds[i] as MediaPeriodId).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    childMediaPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(holder.uid, mediaPeriodId.periodUid))
                    break
                }
            }
            if (childMediaPeriodId == null) {
                return null
            }
        }
        return Pair.create(windowIndex + holder.firstWindowIndexInChild, childMediaPeriodId)
    }

    /**
     * This method is synchronized with getResourceClasses on this holder. A bucket is appended to
     * the ordered list only on its first request, so the list keeps first-seen order without
     * duplicates. The returned list is the live map value, so entries added to it are seen by
     * later lookups.
     */
    @Synchronized
    fun getOrAddEntryList(bucket: String): MutableList<Any?> {
        val buckets = first as ArrayList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = second as HashMap<String, MutableList<Any?>>
        var list = entries[bucket]
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    /**
     * Must run on the main thread, and one manager is cached per Lifecycle. The first request
     * builds the manager through the factory in second, registers a LifecycleRemover on the
     * wrapped lifecycle, and starts it only if startImmediately is set. Later calls return the
     * cached manager unchanged, even when startImmediately is true.
     */
    fun getOrCreate(
        context: Context,
        glide: com.bumptech.glide.c,
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        startImmediately: Boolean
    ): com.bumptech.glide.o_2? {
        Threading.assertMainThread()
        Threading.assertMainThread()
        val managers = first as HashMap<Lifecycle, com.bumptech.glide.o_2>
        var manager = managers[lifecycle]
        if (manager == null) {
            val lifecycleWrapper = LifecycleWrapper(lifecycle)
            val treeNode = FragmentTreeNode(this, fragmentManager)
            manager = (second as RequestManagerFactory).build(glide, lifecycleWrapper, treeNode, context)
            managers[lifecycle] = manager
            lifecycleWrapper.addListener(LifecycleRemover(this, lifecycle))
            if (startImmediately) {
                manager.onStart()
            }
        }
        return manager
    }

    /**
     * Scans buckets in first-request order and collects the resource class of each entry whose
     * data class accepts dataClass and whose resource class is a subtype of resourceClass, keeping
     * only the first occurrence. For example, asking with (FileInputStream, Object) matches an
     * entry for (InputStream, Bitmap) and adds Bitmap. Buckets without an entry list are skipped,
     * and every stored entry must be a DecoderEntry.
     */
    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (bucket in first as ArrayList<String>) {
            val entries = (second as HashMap<String, List<DecoderEntry>>)[bucket] ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    /**
     * The offset is fixed at 0, so the data must start at the beginning of the input buffer.
     */
    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (first as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Forwards the event to the object in first, with the timestamp as the last argument. A
     * RemoteException is reported as a warning when second's b member is non-null and dropped
     * otherwise; other exceptions propagate.
     */
    fun interceptEvent(timestamp: Long, origin: String?, name: String?, params: Bundle?) {
        try {
            (first as zzde).zzf(origin, name, params, timestamp)
        } catch (e: RemoteException) {
            val service = (second as AppMeasurementDynamiteService).b
            if (service != null) {
                val log = service.log
                MeasurementService.requireInitialized(log)
                log.warn.report("Event interceptor threw exception", e)
            }
        }
    }

    /**
     * Uses the same fixed offset of 0 as queueInputBuffer, with the platform CryptoInfo taken from
     * the wrapper.
     */
    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, flags: Int) {
        val frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo
        (first as MediaCodec).queueSecureInputBuffer(index, 0, frameworkCryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Before opening, an existing base file is moved to the backup when no backup exists yet. If a
     * backup already exists, the base is deleted instead, so the older backup is kept, and a
     * failed rename is only logged. If opening fails with FileNotFoundException, the parent
     * directories are created and the open is tried once more. A path without a parent, a failed
     * mkdirs or a second failure ends in an IOException that wraps the cause.
     */
    @Throws(IOException::class)
    fun startWrite(): AtomicFileStream {
        val baseName = first as File
        if (baseName.exists()) {
            val backupName = second as File
            if (!backupName.exists()) {
                if (!baseName.renameTo(backupName)) {
                    Platform.warn("AtomicFile", "Couldn't rename file $baseName to backup file $backupName")
                }
            } else {
                baseName.delete()
            }
        }
        val stream = try {
            AtomicFileStream(baseName)
        } catch (e: FileNotFoundException) {
            val parentFile = baseName.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException(androidx.core.app.c.j(baseName, "Couldn't create "), e)
            }
            try {
                AtomicFileStream(baseName)
            } catch (e2: FileNotFoundException) {
                throw IOException(androidx.core.app.c.j(baseName, "Couldn't create "), e2)
            }
        }
        return stream
    }

    /**
     * Wraps the default parser in a FilteringParser with the stream keys held in second, which may
     * be null.
     */
    override fun createPlaylistParser(): Parser {
        return FilteringParser((first as DefaultPlaylistParserFactory).createPlaylistParser(), second as List<*>?, 3)
    }

    override fun init(timestampAdjuster: TimestampAdjuster?, output: ExtractorOutput?, idGenerator: TrackIdGenerator?) {
    }

    /**
     * Adds the trigger's d as the key and its c as the value to the sparse array from prefs, then
     * writes the whole array as two parallel arrays. For entries {3: 100, 7: 250}, the bundle gets
     * uriSources [3, 7] and uriTimestamps [100, 250]. Every stored value must be a Long.
     */
    fun saveUriSource() {
        val service = (second as TriggerUploader).service as MeasurementService
        val prefs = service.prefs
        MeasurementService.requirePrefsInitialized(prefs)
        val sources = prefs.uriSources() as SparseArray<Any?>
        val trigger = first as zzov
        sources.put(trigger.d, trigger.c)
        val storePrefs = service.prefs
        MeasurementService.requirePrefsInitialized(storePrefs)
        val sourceIds = IntArray(sources.size())
        val timestamps = LongArray(sources.size())
        for (i in 0 until sources.size()) {
            sourceIds[i] = sources.keyAt(i)
            timestamps[i] = sources.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sourceIds)
        bundle.putLongArray("uriTimestamps", timestamps)
        storePrefs.uriSourcesStore.put(bundle)
    }

    /**
     * A zero timeout makes this call non-blocking; when no input buffer is free, MediaCodec
     * returns a negative info code instead of an index.
     */
    override fun dequeueInputBufferIndex(): Int {
        return (first as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Loops past INFO_OUTPUT_BUFFERS_CHANGED so callers never see it. Any other info code, such as
     * a format change or try-again-later, is returned as it is.
     */
    override fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int {
        var id: Int
        do {
            id = (first as MediaCodec).dequeueOutputBuffer(bufferInfo, 0L)
        } while (id == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
        return id
    }

    /**
     * Reads a program association section, which is ignored unless its first byte is 0 and the top
     * bit of the next byte is set. After six more bytes are skipped, every 4 remaining bytes form
     * one entry, so 12 bytes give three entries. Each entry holds a 16-bit program number, 3
     * skipped bits and a 13-bit PID, and entries with program number 0 are skipped.
     */
    override fun consume(data: ParsableBytes) {
        if (data.readUnsignedByte() != 0) {
            return
        }
        if ((data.readUnsignedByte() and 0x80) == 0) {
            return
        }
        data.skipBytes(6)
        val programCount = data.bytesLeft() / 4
        val extractor = second as TsExtractor
        for (i in 0 until programCount) {
            val bits = first as BitReader
            data.readBytes(bits.data, 0, 4)
            bits.setPosition(0)
            val programNumber = bits.readBits(16)
            bits.skipBits(3)
            if (programNumber == 0) {
                bits.skipBits(13)
            } else {
                val pid = bits.readBits(13)
                // A PID gets a new SectionReader around a PmtReader only once. Each new reader
                // raises remainingPmts, and a repeated PID is ignored.
                if (extractor.tsPayloadReaders.get(pid) == null) {
                    extractor.tsPayloadReaders.put(pid, SectionReader(PmtReader(extractor, pid)))
                    extractor.remainingPmts++
                }
            }
        }
        // Unless the extractor is in mode 2, the reader for PID 0 is removed, so later sections on
        // that PID are not read again.
        if (extractor.mode != 2) {
            extractor.tsPayloadReaders.remove(0)
        }
    }

    /**
     * When the result used its fallback, the fallbackTrackingUrl query parameter of the base Uri
     * is decoded. If it is non-empty, it is sent, with a User-Agent header when one is available.
     * The callback in second is completed in every case, after any such send() call.
     */
    override fun execute(input: Any?) {
        val result = input as ActionResult
        if (result.usedFallback) {
            val queryParameter = (first as Uri).getQueryParameter("fallbackTrackingUrl")
            val url = UrlUtils.decode(queryParameter)
            if (url != null && url.length != 0) {
                val request = ServiceHelper(url, 21)
                val sdk = Sdk.current
                val userAgent: String? = if (sdk != null) {
                    UserAgentManager.getUserAgent(sdk.context)
                } else {
                    null
                }
                if (!TextUtils.isEmpty(userAgent)) {
                    (request.headers as HashMap<String, String?>)["User-Agent"] = userAgent
                }
                request.send()
            }
        }
        ActionDispatcher.complete(result, second as ActionCallback)
    }

    /**
     * Events whose period does not resolve are dropped. Otherwise a runnable built from this
     * holder, the resolved pair and the load data is posted on the event handler of the list in
     * second.
     */
    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData?) {
        val eventParameters = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (eventParameters != null) {
            ((second as MediaSourceList).eventHandler as HandlerWrapper).post(
                com.unity3d.ads.e_2(this, eventParameters, 19, mediaLoadData)
            )
        }
    }

    override fun flush() {
        (first as MediaCodec).flush()
    }

    override fun getCueReplacementBehavior(): Int {
        return 1
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        return (first as MediaCodec).getInputBuffer(index)
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return (first as MediaCodec).getOutputBuffer(index)
    }

    override fun getOutputFormat(): MediaFormat {
        return (first as MediaCodec).outputFormat
    }

    /**
     * Performs the same resolution and posting as the other load callbacks, also carrying the
     * error and the canceled flag.
     */
    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        val eventParameters = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (eventParameters != null) {
            ((second as MediaSourceList).eventHandler as HandlerWrapper).post(
                androidx.media3.exoplayer.source.g_2(this, eventParameters, loadEventInfo, mediaLoadData, error, wasCanceled, 3)
            )
        }
    }

    /**
     * previousMediaPlaylist may be null, and the stream keys in second are passed to
     * FilteringParser as in createPlaylistParser.
     */
    override fun createMediaPlaylistParser(
        multivariantPlaylist: MultivariantPlaylist,
        previousMediaPlaylist: MediaPlaylist?
    ): Parser {
        val parser = PlaylistParser(multivariantPlaylist, previousMediaPlaylist)
        val streamKeys = second as List<*>?
        return FilteringParser(parser, streamKeys, 3)
    }

    /**
     * Releases the buffer without rendering it, so its content is dropped.
     */
    override fun discardOutputBuffer(index: Int) {
        (first as MediaCodec).releaseOutputBuffer(index, false)
    }

    /**
     * Resolves the period and posts a LoadEventRunnable. onLoadStarted, onLoadCompleted and
     * onLoadCanceled differ only in its final argument: 0, 1 and 2.
     */
    override fun onLoadStarted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
        val eventParameters = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (eventParameters != null) {
            ((second as MediaSourceList).eventHandler as HandlerWrapper).post(
                LoadEventRunnable(this, eventParameters, loadEventInfo, mediaLoadData, 0)
            )
        }
    }

    /**
     * Parses a WebVTT document from data[offset, offset + length) and passes the cues to output
     * through SubtitleEmitter once the input is used up. The shared buffer in first is limited to
     * offset + length and positioned at offset, so bytes outside the range are never read. Styles
     * from STYLE blocks are collected before any cue and handed to every cue parse.
     */
    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: OutputOptions,
        output: Consumer
    ) {
        val buffer = first as ParsableBytes
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        val definedStyles = ArrayList<WebvttCssStyle>()
        try {
            // A bad header is rethrown as IllegalArgumentException with the ParserException as its
            // cause.
            WebvttHeader.validate(buffer)
        } catch (e: ParserException) {
            throw IllegalArgumentException(e)
        }
        // Skips the rest of the header block: readLine returns an empty string at the blank
        // separator line and null at the end of data, and either stops the loop.
        while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
        }
        val cueInfos = ArrayList<WebvttCueInfo>()
        while (true) {
            // Peek at the next line to find out what kind of block follows.
            val blockStart = buffer.position
            val line = buffer.readLine(StandardCharsets.UTF_8)
            // Classifies the block by its first line: end of data, an exact "STYLE" line, a line
            // starting with "NOTE", or anything else, which is treated as a cue.
            val blockType = if (line == null) {
                0
            } else if ("STYLE" == line) {
                2
            } else if (line.startsWith("NOTE")) {
                1
            } else {
                3
            }
            // Rewinds to the block start so that each branch reads its block from the first line.
            buffer.setPosition(blockStart)
            if (blockType == 0) {
                // At end of data, all cues gathered so far are emitted together and parsing stops.
                SubtitleEmitter.emit(CueCollection(cueInfos, 1), outputOptions, output)
                return
            }
            if (blockType == 1) {
                // A NOTE block is skipped up to and including its blank line.
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (blockType == 2) {
                // STYLE blocks are accepted only before the first cue, and one found after a cue
                // fails the whole parse.
                if (!cueInfos.isEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                buffer.readLine(StandardCharsets.UTF_8)
                val cssParser = second as WebvttCssParser
                val stringBuilder = cssParser.stringBuilder
                // The CSS parser reuses its StringBuilder for tokens, so the builder is cleared
                // before this block.
                stringBuilder.setLength(0)
                val styleStart = buffer.position
                // Advances the main buffer past the style block. The CSS buffer is then bounded to
                // the same bytes, from the line after STYLE to the end of the block.
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                }
                val cssBuffer = cssParser.buffer
                cssBuffer.reset(buffer.data, buffer.position)
                cssBuffer.setPosition(styleStart)
                val styles = ArrayList<WebvttCssStyle>()
                // Parses one "::cue" rule per pass. The first rule without a valid selector or
                // opening brace ends style parsing for the whole block, and later rules in that
                // block are not read.
                while (true) {
                    WebvttCssParser.skipWhitespaceAndComments(cssBuffer)
                    var selector: String?
                    if (cssBuffer.bytesLeft() >= 5 && "::cue" == cssBuffer.readString(5, StandardCharsets.UTF_8)) {
                        val selectorStart = cssBuffer.position
                        val token = WebvttCssParser.parseNextToken(cssBuffer, stringBuilder)
                        if (token != null) {
                            // A bare "::cue {" gives the empty selector, which applies to all
                            // cues. The buffer is rewound so the "{" is read again by the check
                            // below.
                            if ("{" == token) {
                                cssBuffer.setPosition(selectorStart)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    // Scans raw bytes to the first ')' and reads the trimmed text
                                    // before it as the selector, so "::cue(#intro.big)" gives
                                    // "#intro.big". The closing ')' must then come back as the
                                    // next token, or the rule is rejected.
                                    var position = cssBuffer.position
                                    val limit = cssBuffer.limit()
                                    var closed = false
                                    while (position < limit && !closed) {
                                        closed = cssBuffer.data[position++].toInt() == ')'.code
                                    }
                                    selector = cssBuffer.readString(position - 1 - cssBuffer.position, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                if (")" != WebvttCssParser.parseNextToken(cssBuffer, stringBuilder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    if (selector == null || "{" != WebvttCssParser.parseNextToken(cssBuffer, stringBuilder)) {
                        break
                    }
                    // Each flag starts at -1 until a declaration sets it, and the targets start
                    // empty, so the empty selector places no restriction.
                    val style = WebvttCssStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.emptySet()
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    style.linethrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    // Splits a non-empty selector into voice, tag, id and classes. A bracketed
                    // part is cut off first and sets the voice only when VOICE_NAME_PATTERN
                    // matches it. The rest is split at dots, with "tag#id" before the first dot,
                    // so "c#speaker.big.loud" gives tag "c", id "speaker" and classes {big, loud}.
                    if ("" != selector) {
                        var target: String = selector
                        val voiceStart = target.indexOf('[')
                        if (voiceStart != -1) {
                            val matcher = WebvttCssParser.VOICE_NAME_PATTERN.matcher(target.substring(voiceStart))
                            if (matcher.matches()) {
                                val voice = matcher.group(1)!!
                                style.targetVoice = voice
                            }
                            target = target.substring(0, voiceStart)
                        }
                        val classDivision = target.split(Regex("\\.")).toTypedArray()
                        val tagAndId = classDivision[0]
                        val idStart = tagAndId.indexOf('#')
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart)
                            style.targetId = tagAndId.substring(idStart + 1)
                        } else {
                            style.targetTag = tagAndId
                        }
                        if (classDivision.size > 1) {
                            val end = classDivision.size
                            Checks.checkTrue(end <= classDivision.size)
                            val classes = Arrays.copyOfRange(classDivision, 1, end)
                            style.targetClasses = java.util.HashSet(Arrays.asList(*classes))
                        }
                    }
                    // Reads declarations until "}" or the end of data. Each pass peeks at a token
                    // and rewinds, then needs a property name followed by ":". The value is the
                    // concatenation of tokens up to ";" or "}", and that terminator is rewound so
                    // it is checked separately.
                    var blockEnded = false
                    var token: String? = null
                    while (!blockEnded) {
                        val declarationStart = cssBuffer.position
                        token = WebvttCssParser.parseNextToken(cssBuffer, stringBuilder)
                        blockEnded = token == null || "}" == token
                        if (!blockEnded) {
                            cssBuffer.setPosition(declarationStart)
                            WebvttCssParser.skipWhitespaceAndComments(cssBuffer)
                            val property = WebvttCssParser.parsePropertyName(cssBuffer, stringBuilder)
                            if ("" != property && ":" == WebvttCssParser.parseNextToken(cssBuffer, stringBuilder)) {
                                WebvttCssParser.skipWhitespaceAndComments(cssBuffer)
                                val builder = StringBuilder()
                                var value: String?
                                while (true) {
                                    val partStart = cssBuffer.position
                                    val part = WebvttCssParser.parseNextToken(cssBuffer, stringBuilder)
                                    // Reaching the end of data inside a value discards that
                                    // declaration.
                                    if (part == null) {
                                        value = null
                                        break
                                    }
                                    if ("}" == part || ";" == part) {
                                        cssBuffer.setPosition(partStart)
                                        value = builder.toString()
                                        break
                                    }
                                    builder.append(part)
                                }
                                // An empty value is ignored. The value must end with ";", which is
                                // consumed, or with "}", which is rewound so the loop ends on it;
                                // any other token drops the declaration.
                                if (value != null && "" != value) {
                                    val endStart = cssBuffer.position
                                    val end = WebvttCssParser.parseNextToken(cssBuffer, stringBuilder)
                                    var apply = true
                                    if (";" != end) {
                                        if ("}" != end) {
                                            apply = false
                                        } else {
                                            cssBuffer.setPosition(endStart)
                                        }
                                    }
                                    if (apply) {
                                        // Properties not listed here are ignored, and only the
                                        // listed keyword values change the flags. For example,
                                        // "font-weight: normal" leaves bold at -1.
                                        if ("color" == property) {
                                            style.fontColor = ColorParser.parseCssColor(value, true)
                                            style.hasFontColor = true
                                        } else if ("background-color" == property) {
                                            style.backgroundColor = ColorParser.parseCssColor(value, true)
                                            style.hasBackgroundColor = true
                                        } else if ("ruby-position" == property) {
                                            if ("over" == value) {
                                                style.rubyPosition = 1
                                            } else if ("under" == value) {
                                                style.rubyPosition = 2
                                            }
                                        } else if ("text-combine-upright" == property) {
                                            // This is true for "all" or any value starting with
                                            // "digits", and false for any other value.
                                            style.combineUpright = "all" == value || value.startsWith("digits")
                                        } else if ("text-decoration" == property) {
                                            if ("underline" == value) {
                                                style.underline = 1
                                            }
                                        } else if ("font-family" == property) {
                                            style.fontFamily = TextCase.toLowerInvariant(value)
                                        } else if ("font-weight" == property) {
                                            if ("bold" == value) {
                                                style.bold = 1
                                            }
                                        } else if ("font-style" == property) {
                                            if ("italic" == value) {
                                                style.italic = 1
                                            }
                                        } else if ("font-size" == property) {
                                            // The lowercased value must match FONT_SIZE_PATTERN,
                                            // with group 2 as the unit and group 1 as the number.
                                            // A match giving "1.5" and "em" sets fontSizeUnit to 2
                                            // and fontSize to 1.5. No match only logs a warning
                                            // and leaves the unit at -1.
                                            val fontSize = TextCase.toLowerInvariant(value)
                                            val matcher = WebvttCssParser.FONT_SIZE_PATTERN.matcher(fontSize)
                                            if (!matcher.matches()) {
                                                Checks.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                            } else {
                                                val unit = matcher.group(2)!!
                                                when (unit) {
                                                    "%" -> style.fontSizeUnit = 3
                                                    "em" -> style.fontSizeUnit = 2
                                                    "px" -> style.fontSizeUnit = 1
                                                    else -> throw IllegalStateException()
                                                }
                                                val size = matcher.group(1)!!
                                                style.fontSize = size.toFloat()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A style is kept only when its block closed with "}"; reaching the end of
                    // data first drops it.
                    if ("}" == token) {
                        styles.add(style)
                    }
                }
                definedStyles.addAll(styles)
                continue
            }
            // A cue starts with a timing line matching CUE_HEADER_PATTERN, or with an identifier
            // line followed by such a timing line. If neither of the first two lines matches,
            // those lines are consumed and no cue is added.
            if (blockType == 3) {
                val charset = StandardCharsets.UTF_8
                val firstLine = buffer.readLine(charset)
                val cueInfo: WebvttCueInfo? = if (firstLine == null) {
                    null
                } else {
                    val cueHeaderPattern = WebvttCueParser.CUE_HEADER_PATTERN
                    val matcher = cueHeaderPattern.matcher(firstLine)
                    if (matcher.matches()) {
                        WebvttCueParser.parseCue(null, matcher, buffer, definedStyles)
                    } else {
                        val secondLine = buffer.readLine(charset)
                        if (secondLine != null) {
                            val secondMatcher = cueHeaderPattern.matcher(secondLine)
                            if (secondMatcher.matches()) {
                                WebvttCueParser.parseCue(firstLine.trim { it <= ' ' }, secondMatcher, buffer, definedStyles)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
                if (cueInfo != null) {
                    cueInfos.add(cueInfo)
                }
            }
        }
    }

    /**
     * Handles a failed trigger registration. The error type starts at 2 and changes only when
     * classifyTriggerErrors is on and the throwable has a message. An IllegalStateException, a
     * message containing "garbage collected", or a ServiceUnavailableException gives 1, and also
     * marks background restriction when the message mentions "Background". A SecurityException
     * whose message does not end in READ_DEVICE_CONFIG gives 3.
     */
    override fun onFailure(t: Throwable) {
        val uploader = second as TriggerUploader
        uploader.checkOnWorkerThread()
        uploader.registering = false
        val service = uploader.service as MeasurementService
        val classifyErrors = service.config.isEnabled(null, Flags.classifyTriggerErrors)
        // 1: retriable, 2: retry with backoff, 3: drop the URI
        var errorType = 2
        if (classifyErrors) {
            val message = t.message
            uploader.backgroundRestricted = false
            if (message != null) {
                if (t !is IllegalStateException && !message.contains("garbage collected")
                    && t.javaClass.simpleName != "ServiceUnavailableException"
                ) {
                    if (t is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        errorType = 3
                    }
                } else {
                    if (message.contains("Background")) {
                        uploader.backgroundRestricted = true
                    }
                    errorType = 1
                }
            }
        }
        // Shifts the type to 0, 1 or 2 for the checks below, where 0 takes the last branch.
        errorType--
        val trigger = first as zzov
        val log = service.log
        if (errorType != 0) {
            // Dropping the URI still saves its source, resets the delay to 1 and moves on to the
            // next trigger.
            if (errorType != 1) {
                MeasurementService.requireInitialized(log)
                val appId = MeasurementLog.safeArg(service.identity().appId())
                log.error.reportPair("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, t)
                saveUriSource()
                uploader.retryDelaySeconds = 1
                uploader.registerNextTrigger()
                return
            }
            // In the backoff branch the trigger is re-queued, a retry is scheduled after
            // retryDelaySeconds, and the delay doubles. With a maximum of 16, the retries wait 1,
            // 2, 4, 8 and 16 seconds. The next failure finds 32 over the limit, resets the delay
            // to 1 and only logs, without scheduling anything.
            uploader.pendingTriggers().add(trigger)
            if (uploader.retryDelaySeconds > (Flags.maxTriggerRetryDelay.get(null) as Int)) {
                uploader.retryDelaySeconds = 1
                MeasurementService.requireInitialized(log)
                val appId = MeasurementLog.safeArg(service.identity().appId())
                val error = MeasurementLog.safeArg(t.toString())
                log.warn.reportPair("registerTriggerAsync failed. May try later. App ID, throwable", appId, error)
                return
            }
            MeasurementService.requireInitialized(log)
            val appId = MeasurementLog.safeArg(service.identity().appId())
            val delay = MeasurementLog.safeArg(uploader.retryDelaySeconds.toString())
            val error = MeasurementLog.safeArg(t.toString())
            log.warn.reportTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error)
            val delaySeconds = uploader.retryDelaySeconds
            // The retry task is created on first use and reused afterwards.
            if (uploader.retryTask == null) {
                uploader.retryTask = ScheduledTask(uploader, service, 1)
            }
            uploader.retryTask!!.schedule(delaySeconds * 1000L)
            val current = uploader.retryDelaySeconds
            uploader.retryDelaySeconds = current + current
            return
        }
        // A retriable error re-queues the trigger and resets the delay, but schedules nothing
        // here.
        MeasurementService.requireInitialized(log)
        val appId = MeasurementLog.safeArg(service.identity().appId())
        val error = MeasurementLog.safeArg(t.toString())
        log.warn.reportPair("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, error)
        uploader.retryDelaySeconds = 1
        uploader.pendingTriggers().add(trigger)
    }

    /**
     * Saves the source before starting the next trigger, and resets the delay so the next failure
     * backs off from 1 second again.
     */
    override fun onSuccess(result: Any?) {
        val uploader = second as TriggerUploader
        uploader.checkOnWorkerThread()
        saveUriSource()
        uploader.registering = false
        uploader.retryDelaySeconds = 1
        val log = (uploader.service as MeasurementService).log
        MeasurementService.requireInitialized(log)
        val uri = (first as zzov).b
        log.verbose.report("Successfully registered trigger URI", uri)
        uploader.registerNextTrigger()
    }

    override fun detachOutputSurface() {
        (first as MediaCodec).detachOutputSurface()
    }

    override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
        val eventParameters = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (eventParameters != null) {
            ((second as MediaSourceList).eventHandler as HandlerWrapper).post(
                LoadEventRunnable(this, eventParameters, loadEventInfo, mediaLoadData, 1)
            )
        }
    }

    /**
     * On API levels 30 to 32, the codec is stopped before release. The finally block unregisters
     * it from the helper on API 35 and up and releases it even if stop throws; that exception
     * still propagates afterwards.
     */
    override fun release() {
        val mediaServicesHelper = second as ServiceHelper?
        val codec = first as MediaCodec
        try {
            if (Versions.SDK_INT >= 30 && Versions.SDK_INT < 33) {
                codec.stop()
            }
        } finally {
            if (Versions.SDK_INT >= 35 && mediaServicesHelper != null) {
                mediaServicesHelper.unregister(codec)
            }
            codec.release()
        }
    }

    override fun releaseOutputBuffer(index: Int, renderTimeStampNs: Long) {
        (first as MediaCodec).releaseOutputBuffer(index, renderTimeStampNs)
    }

    override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
        val eventParameters = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (eventParameters != null) {
            ((second as MediaSourceList).eventHandler as HandlerWrapper).post(
                LoadEventRunnable(this, eventParameters, loadEventInfo, mediaLoadData, 2)
            )
        }
    }

    override fun setOutputSurface(surface: Surface) {
        (first as MediaCodec).setOutputSurface(surface)
    }

    override fun setParameters(params: Bundle?) {
        (first as MediaCodec).setParameters(params)
    }

    override fun setVideoScalingMode(scalingMode: Int) {
        (first as MediaCodec).setVideoScalingMode(scalingMode)
    }

    override fun setOnFrameRenderedListener(listener: OnFrameRenderedListener, handler: Handler?) {
        val platformListener = CallbackBridge(this, listener, 5)
        (first as MediaCodec).setOnFrameRenderedListener(platformListener, handler)
    }

    /**
     * Only kind 16 produces custom text, "first, second", where a null slot prints as "null";
     * every other kind uses Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            16 -> (first as String?) + ", " + (second as String?)
            else -> super.toString()
        }
    }

    /**
     * Clamps rect to the bitmap, and an empty result returns the config's fallback color.
     * Otherwise it samples every stride-th pixel of the extracted area and averages red, green and
     * blue, plus alpha when the bitmap has alpha.
     */
    fun averageColor(bitmap: Bitmap, rect: Rect): Int {
        var alpha: Float? = null
        var area: Rect? = Rect(
            Math.max(0, rect.left),
            Math.max(0, rect.top),
            Math.min(bitmap.width, rect.right),
            Math.min(bitmap.height, rect.bottom)
        )
        if (area!!.isEmpty) {
            area = null
        }
        val config = first as ColorConfig
        if (area == null) {
            return config.fallbackColor
        }
        val pixels = PixelsExtractor.extract(bitmap, area)
        val width = area.width()
        val pixelCount = area.height() * width
        val sampleSide = config.sampleSide
        // The stride is Rounding.round of Values.lerp(minStep, maxStep, t), where t is the pixel
        // count divided by sampleSide squared; a 10 by 10 area with sampleSide 10 gives t = 1. A
        // stride of 4 over 100 pixels samples indices 0, 4 and so on up to 96, which is 25
        // samples. The stride must round to at least 1, because step rejects 0.
        val stride = Rounding.round(
            Values.lerp(config.minStep, config.maxStep, pixelCount.toFloat() / (sampleSide * sampleSide))
        )
        val hasAlpha = bitmap.hasAlpha()
        val channels = if (hasAlpha) 4 else 3
        val sums = FloatArray(channels)
        var count = 0L
        for (i in 0..pixels.size - 1 step stride) {
            val pixel = pixels[i]
            sums[0] = Values.red(pixel) + sums[0]
            sums[1] = Values.green(pixel) + sums[1]
            sums[2] = Values.blue(pixel) + sums[2]
            if (channels > 3) {
                sums[3] = Values.alpha(pixel) + sums[3]
            }
            count += 1L
        }
        val total = count.toFloat()
        val red = sums[0] / total
        val green = sums[1] / total
        val blue = sums[2] / total
        val alphaSum = sums.getOrNull(3)
        if (alphaSum != null) {
            alpha = alphaSum / total
        }
        // An alpha average exists only for bitmaps with alpha, so opaque bitmaps produce their
        // color through Color.rgb.
        return if (alpha != null) Color.argb(alpha, red, green, blue) else Color.rgb(red, green, blue)
    }

    /**
     * Mirrors notifySkip for Dismissible items, again posting components, then overlays, then
     * layers, then the root view to the main thread.
     */
    fun notifyClose(event: AdEvent, task: EventTask) {
        logEvent(event, task, null)
        val controller = (first as f_2).d as AdController
        for (item in controller.components) {
            val component = item as AdComponent
            if (component !is Dismissible) {
                continue
            }
            MainThread.post(ComponentNotifier(component, 0))
        }
        for (item in controller.overlays) {
            val component = item as AdComponent
            if (component !is Dismissible) {
                continue
            }
            MainThread.post(ComponentNotifier(component, 1))
        }
        for (item in controller.layers) {
            val layer = item as Layer
            if (layer !is Dismissible) {
                continue
            }
            MainThread.post(LayerNotifier(layer, 0))
        }
        val rootView = controller.rootView()
        if (rootView is Dismissible) {
            MainThread.post(ViewNotifier(rootView, 0))
        }
    }

    /**
     * A non-blank value that PrivacyParser cannot parse is also reported as missing, and nothing
     * is logged in that case. Otherwise the parsed parameters go straight to the controller's
     * listener, if there is one, without launching a task.
     */
    fun showPrivacySheet(event: AdEvent, task: EventTask, value: String?) {
        val text = value?.toString()
        if (text != null && !text.isBlank()) {
            val privacySheetParams = PrivacyParser.parse(text)
            if (privacySheetParams == null) {
                reportMissingParams(event, task, "value")
                return
            }
            logEvent(event, task, "%s", text)
            val controller = (first as f_2).d as AdController
            controller.listener?.onPrivacySheet(privacySheetParams)
            return
        }
        reportMissingParams(event, task, "value")
    }

    /**
     * A missing or non-numeric time becomes Long.MIN_VALUE and, like any negative time, is
     * reported as missing; a time of 0 is accepted.
     */
    fun scheduleTarget(event: AdEvent, task: EventTask, targetElementName: String, time: String?) {
        val parsed = if (time != null) Values.toLongOrNull(time) else null
        val timeMs: Long = parsed ?: Long.MIN_VALUE
        if (timeMs < 0L) {
            reportMissingParams(event, task, "schedule time")
            return
        }
        logEvent(event, task, "target - %s, timeMs - %s", targetElementName, timeMs)
        val controller = (first as f_2).d as AdController
        Launcher.launch(
            AdController.scopeOf(controller, controller),
            controller.environment.dispatchers.main(),
            null,
            ScheduleTargetTask(controller, targetElementName, null, timeMs),
            2
        )
    }

    /**
     * value is converted first, and only when that yields null does the first extra argument get a
     * try. If both give null, the parameter is reported missing and no task is launched.
     */
    fun setTargetVisibilityLock(event: AdEvent, task: EventTask, targetElementName: String, value: String?, vararg args: Any?) {
        val converter = Values.booleanConverter
        var locked = (if (value != null) converter.convert(value) else null) as Boolean?
        if (locked == null && args.size != 0) {
            val fallback = args[0]
            locked = (if (fallback != null) converter.convert(fallback) else null) as Boolean?
        }
        if (locked == null) {
            reportMissingParams(event, task, "visibility value")
            return
        }
        logEvent(event, task, "target - %s, lockVisibility - %s", targetElementName, locked)
        val lockVisibility: Boolean = locked
        val controller = (first as f_2).d as AdController
        Launcher.launch(
            AdController.scopeOf(controller, controller),
            controller.environment.dispatchers.main(),
            null,
            SetVisibilityLockTask(controller, targetElementName, null, lockVisibility),
            2
        )
    }

    /**
     * Looks up the settings map stored under the key in first and returns key's value from it. A
     * missing map or key gives null, as does a key mapped to null.
     */
    override fun zza(key: String?): String? {
        val map = (second as ConfigStore).settings.get(first as String?) as Map<String?, String?>?
        if (map != null && map.containsKey(key)) {
            return map[key]
        }
        return null
    }
}
