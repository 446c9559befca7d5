/*
 * Forwards calls to one delegate object, and the kind and offset fields set by each constructor
 * decide how the delegate is cast and what offset means. For byte access, kind 0 uses a
 * BufferedPeekableInput and every other kind uses a BufferedPeekableStream, with positions and
 * length measured from the start offset. The same two fields can instead hold a chunk table with a
 * time shift, a duration for progress parsing, a stored failure with a deadline, or a request id
 * for failure callbacks. Every call casts the delegate again, so an instance serves only the
 * methods that match what it was built with.
 */
package app.media

import android.os.SystemClock
import app.bridge.FailureRecorder
import app.bridge.TypedHolder2
import app.cast.RequestCallback
import app.common.AndroidVersion
import app.common.Checks
import app.compress.CompressActionHandler
import app.compress.FfmpegUtils
import app.demuxer.BufferedPeekableStream
import app.demuxer.ChunkTable
import app.demuxer.PeekableStream
import app.demuxer.StreamOutputSink
import app.demuxer.StreamPositionMap
import app.demuxer.StreamTrackWriter
import app.extractor.BufferedPeekableInput
import app.extractor.PeekableInput
import app.extractor.PositionMap
import app.extractor.TrackOutputSink
import app.extractor.TrackWriter
import app.forwarding.PositionMapWrapper
import app.manifest.UriRange
import app.playback.MediaOutput
import app.process.OutputLine
import app.segment.SegmentIndex
import app.storage.PhotoInfo
import app.util.Conditions
import app.util4.CastMediaChannel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.Executors

class DelegatingSource : PeekableInput, TrackOutputSink, SegmentIndex, PeekableStream, StreamOutputSink, OnFailureListener {

    private var kind: Int = 0
    private var offset: Long = 0
    private var delegate: Any? = null

    /**
     * Stores all three values as given; the next constructor does the same but takes the delegate
     * first.
     */
    constructor(offset: Long, delegate: Any?, kind: Int) {
        this.kind = kind
        this.offset = offset
        this.delegate = delegate
    }

    constructor(
        delegate: Any?,
        offset: Long,
        kind: Int
    ) {
        this.kind = kind
        this.offset = offset
        this.delegate = delegate
    }

    /**
     * Sets kind 8 with the clock as delegate and leaves offset at 0; no method here has a branch
     * for kind 8.
     */
    constructor(clock: Clock) {
        kind = 8
        Preconditions.checkNotNull(clock)
        delegate = clock
    }

    /**
     * Only 9 is kept as given, with no delegate and offset 0; any other value becomes kind 2, with
     * a new single-thread executor and a fixed offset.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 9) {
            this.kind = 2
            delegate = Executors.newSingleThreadExecutor()
            offset = 536870912L
        }
    }

    /**
     * Positions are later reported minus startOffset, so the input is expected to be at or past it
     * already; e.g. stream position 1000 with startOffset 400 makes getPosition return 600.
     */
    constructor(input: BufferedPeekableInput, startOffset: Long) {
        kind = 0
        delegate = input
        Conditions.ensure(input.streamPosition >= startOffset)
        offset = startOffset
    }

    constructor(input: BufferedPeekableStream, startOffset: Long) {
        kind = 5
        delegate = input
        Checks.checkArgument(input.streamPosition >= startOffset)
        offset = startOffset
    }

    /**
     * Kind 3 takes the photo info as delegate, along with a fixed offset.
     */
    constructor(source: PhotoInfo) {
        kind = 3
        delegate = source
        offset = 262144L
    }

    /**
     * Returns whatever the delegate returns; every kind other than 0 goes to the stream delegate,
     * not only kind 5, and the byte methods below branch the same way.
     */
    override fun peekFully(
        buffer: ByteArray,
        start: Int,
        length: Int,
        allowEndOfInput: Boolean
    ): Boolean {
        return when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).peekFully(
                    buffer,
                    start,
                    length,
                    allowEndOfInput
                )
            }
            else -> {
                (delegate as BufferedPeekableStream).peekFully(buffer, start, length, allowEndOfInput)
            }
        }
    }

    override fun readFully(
        buffer: ByteArray,
        start: Int,
        length: Int,
        allowEndOfInput: Boolean
    ): Boolean {
        return when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).readFully(buffer, start, length, allowEndOfInput)
            }
            else -> {
                (delegate as BufferedPeekableStream).readFully(buffer, start, length, allowEndOfInput)
            }
        }
    }

    /**
     * The when has only an else branch, so every track type goes straight to a MediaOutput
     * delegate.
     */
    override fun openTrack(id: Int, type: Int): TrackWriter {
        return when (type) {
            else -> {
                return (delegate as MediaOutput).openTrack(id, type)
            }
        }
    }

    override fun track(id: Int, type: Int): StreamTrackWriter {
        return when (kind) {
            else -> {
                return (delegate as StreamOutputSink).track(id, type)
            }
        }
    }

    /**
     * Always passes false for allowEndOfInput and drops the delegate's boolean result.
     */
    override fun peekFully(buffer: ByteArray, start: Int, length: Int) {
        when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).peekFully(buffer, start, length, false)
                return
            }
            else -> {
                (delegate as BufferedPeekableStream).peekFully(buffer, start, length, false)
                return
            }
        }
    }

    override fun readFully(buffer: ByteArray, start: Int, length: Int) {
        when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).readFully(buffer, start, length, false)
                return
            }
            else -> {
                (delegate as BufferedPeekableStream).readFully(buffer, start, length, false)
                return
            }
        }
    }

    /**
     * This parameter shadows the offset field, which plays no part here.
     */
    override fun advancePeekPosition(offset: Int) {
        when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).advancePeek(offset, false)
                return
            }
            else -> {
                (delegate as BufferedPeekableStream).advancePeek(offset, false)
                return
            }
        }
    }

    /**
     * The MediaOutput receives a ResourceInfo built from this source and the listener, not the
     * listener itself.
     */
    override fun positionMap(listener: PositionMap) {
        return when (kind) {
            else -> {
                val wrapper =
                    ResourceInfo(this, listener)
                (delegate as MediaOutput).positionMap(wrapper)
            }
        }
    }

    override fun streamPositionMap(callback: StreamPositionMap) {
        val wrapper = PositionMapWrapper(this, callback, callback)
        (delegate as StreamOutputSink).streamPositionMap(wrapper)
    }

    /**
     * Only kind 1 ends tracks on a MediaOutput; every other kind, 0 included, casts to
     * StreamOutputSink.
     */
    override fun endTracks() {
        return when (kind) {
            1 -> {
                (delegate as MediaOutput).endTracks()
            }
            else -> {
                (delegate as StreamOutputSink).endTracks()
            }
        }
    }

    // Turns the elapsed time found in the output line into a percentage of the duration.
    fun reportProgress(entry: OutputLine) {
        val output = entry.text

        // Here offset is the total duration in milliseconds; if it is zero or less, parsing is
        // skipped and a progress of 0 is still reported.
        val duration = offset
        var progress = 0
        if (duration > 0) {
            // Yields a percentage, or -1 when the time pattern finds no match; a missing hour,
            // minute or second group counts as zero.
            fun String.toTimeSeconds(): Int {
                val matches = FfmpegUtils.getTimePattern().matcher(this)
                return if (matches.find()) {
                    val hour = matches.group(1)?.toInt() ?: 0
                    val min = matches.group(2)?.toInt() ?: 0
                    val second = matches.group(3)?.toDouble() ?: .0
                    ((hour * 3600 + min * 60 + second) * 1000 / duration * 100).let {
                        if (it > 100) 100.0 else it
                    }.toInt()
                } else {
                    -1
                }
            }

            progress =
                output.toTimeSeconds()
        }
        // A -1 from a failed match falls outside this range, so lines without a time report
        // nothing.
        if (progress in 0..100) {
            (delegate as CompressActionHandler).invoke(progress)
        }
    }

    /**
     * The segment methods read the delegate as a ChunkTable; this one ignores both arguments and
     * returns the chunk count.
     */
    override fun getAvailableSegmentCount(timeUs: Long, durationUs: Long): Long {
        return (delegate as ChunkTable).count.toLong()
    }

    /**
     * timeUs is used as a chunk index here, as it is in getSegmentUrl and getTimeUs, not as a
     * time.
     */
    override fun getDurationUs(timeUs: Long, durationUs: Long): Long {
        return (delegate as ChunkTable).durations[timeUs.toInt()]
    }

    /**
     * Segment numbering always starts at chunk 0.
     */
    override fun getFirstAvailableSegmentNum(timeUs: Long, durationUs: Long): Long {
        return 0
    }

    override fun getFirstSegmentNum(): Long {
        return 0
    }

    /**
     * Length is counted from the start offset: the delegate's stream length minus offset.
     */
    override fun getLength(): Long {
        return when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).streamLength - offset
            }
            else -> {
                (delegate as BufferedPeekableStream).streamLength - offset
            }
        }
    }

    override fun getNextSegmentAvailableTimeUs(timeUs: Long, durationUs: Long): Long {
        return -9223372036854775807L
    }

    override fun getPeekPosition(): Long {
        return when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).peekPosition - offset
            }
            else -> {
                (delegate as BufferedPeekableStream).peekPosition - offset
            }
        }
    }

    override fun getPosition(): Long {
        return when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).streamPosition - offset
            }
            else -> {
                (delegate as BufferedPeekableStream).streamPosition - offset
            }
        }
    }

    override fun getSegmentCount(timeUs: Long): Long {
        return (delegate as ChunkTable).count.toLong()
    }

    /**
     * Adds offset back, undoing the shift in getTimeUs, before searching the table's times for the
     * segment index.
     */
    override fun getSegmentNum(timeUs: Long, durationUs: Long): Long {
        return AndroidVersion.floorIndex((delegate as ChunkTable).times, timeUs + offset, true).toLong()
    }

    /**
     * The chunk index picks the start and length for a UriRange whose first argument is null.
     */
    override fun getSegmentUrl(timeUs: Long): UriRange {
        val index: Int = timeUs.toInt()
        return UriRange(
            null,
            (delegate as ChunkTable).starts[index],
            (delegate as ChunkTable).lengths[index]
        )
    }

    /**
     * E.g. a stored time of 5000000 with offset 1000000 returns 4000000.
     */
    override fun getTimeUs(timeUs: Long): Long {
        val table: ChunkTable = delegate as ChunkTable
        return table.times[timeUs.toInt()] - offset
    }

    // Keeps the first failure and rethrows it once 100 ms have passed since it was stored.
    fun storeFailure(exception: Exception) {
        val currentTime = SystemClock.elapsedRealtime()
        // An empty delegate means no failure is stored yet, so this call stores it and puts a
        // deadline 100 ms ahead into offset.
        if (delegate == null) {
            offset = currentTime + 100L
            delegate = exception
        }

        // Before the deadline, later exceptions are dropped silently. At or after it, the stored
        // exception is cleared and thrown, with the current one suppressed onto it if different.
        // E.g. a first call at 1000 sets the deadline to 1100; a call at 1050 returns, and a call
        // at 1100 throws.
        if (currentTime >= offset) {
            val prev = delegate as Exception
            if (prev !== exception) {
                prev.addSuppressed(exception)
            }
            delegate = null
            throw prev
        }
    }

    override fun isExplicit(): Boolean {
        return true
    }

    /**
     * Failures that are not an ApiException use status 13.
     */
    override fun onFailure(e: Exception) {
        val status = when (e) {
            is ApiException -> e.statusCode
            else -> 13
        }
        // Kind 7 records offset as the failed request id. Any other kind passes offset, the status
        // and null to each listener of the CastMediaChannel held as the delegate's third element.
        when (kind) {
            7 -> {
                (delegate as FailureRecorder).failedRequestId.set(offset)
            }
            else -> {
                for (it in ((delegate as TypedHolder2).third as CastMediaChannel).listenerRegistry.listeners) {
                    (it as RequestCallback).onRequestResult(offset, status, null)
                }
            }
        }
    }

    override fun read(buffer: ByteArray, start: Int, length: Int): Int {
        return when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).read(buffer, start, length)
            }
            else -> {
                (delegate as BufferedPeekableStream).read(buffer, start, length)
            }
        }
    }

    /**
     * Resets by writing 0 straight into the delegate's peek buffer position instead of calling a
     * method.
     */
    override fun resetPeekPosition() {
        when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).peekBufferPosition = 0
            }
            else -> {
                (delegate as BufferedPeekableStream).peekBufferPosition = 0
            }
        }
    }

    override fun skipFully(length: Int) {
        when (kind) {
            0 -> {
                (delegate as BufferedPeekableInput).skipFully(length)
                return
            }
            else -> {
                (delegate as BufferedPeekableStream).skipFully(length)
                return
            }
        }
    }
}
