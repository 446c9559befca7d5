/*
 * Bundles stub and helper behaviour for several unrelated interfaces behind one class, where the
 * integer kind picks what createValue returns. Most overrides are no-ops or fixed answers. The
 * live paths are the encodeWebp method, which copies held WebP bytes to a file, and the two
 * logging methods, which route through toAndroidLogPriority. The companion also holds a binary
 * search over a newline-separated byte list and a path filter that rejects class files.
 */
package app.bridge

import android.content.Context
import android.util.Log
import app.core.Supplier
import app.media4.MultiRoleHolder
import app.media6.Sink
import app.storage.FilePath
import block.Block
import callback.Callback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzqo
import decoder.Buffer
import encode.EncodeOptions
import encode.Source
import glide.webp.WebpBytes
import glide.webp.WebpHolder
import lifecycle.Options
import lifecycle.Reporter
import lifecycle.SourceListener
import sample.Flushable
import track.Event
import track.Track
import track.TrackImpl
import track.Tracker
import util.WebpWriter
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.logging.Level

/**
 * kind is fixed at construction and is read only by createValue; no other method depends on it.
 */
class ObjectFactoryAdapter(@JvmField val kind: Int) : PlayerListener, Reporter, Sink, Flushable, Callback, Tracker, Source {

    /**
     * The block argument is ignored; kind 11 matches no explicit branch, so createValue takes its
     * else path.
     */
    constructor(block: Block) : this(11)

    override fun build(factory: Glide, model: Options, width: SourceListener, height: Context): RequestManager {
        return RequestManager(factory, model, width, height)
    }

    /**
     * Kinds 0 to 7 each map to one call, and any other value, including negatives, falls to
     * zzph.zzc(); kinds 3 and 7 convert their result with toInt().
     */
    override fun createValue(): Any? {
        return when (kind) {
            0 -> zzpb.zzw()
            1 -> zzpb.zzZ()
            2 -> zzqo.zzg()
            3 -> zzqo.zzc().toInt()
            4 -> zzpb.zzN()
            5 -> zzpb.zzaq()
            6 -> zzpb.zzai()
            7 -> zzpb.zzL().toInt()
            else -> zzph.zzc()
        }
    }

    override fun release(factory: Any?) {
    }

    override fun consume(event: Event) {
    }

    override fun endTracks() {
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {
    }

    override fun skipData(skipCount: Long): Int {
        return 0
    }

    override fun track(width: Int, height: Int): Track {
        return TrackImpl()
    }

    /**
     * Reads nothing from holder: it always sets buffer.status to 4 and returns -4, whatever flags
     * are.
     */
    override fun readData(holder: MultiRoleHolder, buffer: Buffer, flags: Int): Int {
        buffer.status = 4
        return -4
    }

    /**
     * The casts are unchecked, so a data value that is not a Supplier yielding a WebpHolder throws
     * ClassCastException; only IOException from the write is caught and turned into false.
     */
    override fun encodeWebp(data: Any?, file: File, label: EncodeOptions): Boolean {
        val supplier = data as Supplier<*>
        val holder = supplier.get() as WebpHolder
        try {
            // asReadOnlyBuffer shares the bytes but keeps its own position, so writing does not
            // move the held buffer's position.
            val bb = (holder.state.loader as WebpBytes).bytes.buffer.asReadOnlyBuffer()
            WebpWriter.write(bb, file)
            return true
        } catch (err: IOException) {
            // Priority 5 is Android's WARN level, so the warning is emitted only when that tag is
            // loggable at warning level.
            if (Log.isLoggable("WebpEncoder", 5)) {
                Log.w("WebpEncoder", "Failed to encode WebP drawable data", err)
            }
            return false
        }
    }

    /**
     * Returns 1 for every options value.
     */
    override fun getEncodeType(label: EncodeOptions): Int {
        return 1
    }

    /**
     * Level.OFF is dropped; every other level is mapped to an Android priority and written under
     * the EventBus tag.
     */
    override fun logMessage(level: Level, message: String) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", message)
        }
    }

    /**
     * Same as logMessage, but the throwable's stack trace is appended after a newline.
     */
    override fun logError(level: Level, message: String, throwable: Throwable) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", message + '\n' + Log.getStackTraceString(throwable))
        }
    }

    companion object {
        // Binary search over the newline-separated rule list for the given labels.
        @JvmStatic
        fun findPublicSuffixRule(publicSuffixListBytes: ByteArray?, labels: Array<ByteArray>?, labelIndex: Int): String? {
            // Both arrays must be non-null, since the !! operators throw otherwise, and labelIndex
            // must index labels. lo and hi are byte offsets, not rule indexes, and the halving
            // only works if the rules are in unsigned byte order.
            var lo: Int = 0
            var hi = publicSuffixListBytes!!.size
            while (lo < hi) {
                var mid = ((lo + hi) / 2)
                // Backs up from the midpoint to the preceding newline, or to -1 at the start. For
                // example, with the bytes com\nnet\n, lo 0 and hi 8, mid 4 backs up to the newline
                // at 3, so the rule read is net from offset 4.
                while (mid > -1 && publicSuffixListBytes!![mid] != ('\n').code.toByte()) mid--
                var end = mid + 1
                var separatorIndex: Int = 1
                // Scans forward to the line's closing newline, so every rule, including the last,
                // must end with a newline or the index runs past the array. In the example,
                // separatorIndex stops at 3, giving length 3.
                while (publicSuffixListBytes!![end + separatorIndex] != ('\n').code.toByte()) separatorIndex++
                var length: Int = end + separatorIndex - end
                var currentLabelIndex = labelIndex
                var currentLabelByteIndex: Int = 0
                var charDiff: Int
                var start = 0
                // The expression is always false, so the comparison starts with a label byte
                // rather than a dot.
                var expectDot = ((0 != 0) != (0 != 0))
                while ((true)) {
                    if (expectDot) {
                        expectDot = false
                        // Between labels, the rule byte is compared with a dot, so the labels are
                        // matched as if joined by dots.
                        charDiff = (('.'.code and 0xff) - (publicSuffixListBytes!![end + start].toInt() and
                                0xff))
                    } else {
                        // Bytes are masked with 0xff so the comparison is unsigned. In the
                        // example, with labels [com], 'c' minus 'n' is negative.
                        charDiff = ((labels!![currentLabelIndex][currentLabelByteIndex].toInt() and 0xff) -
                                (publicSuffixListBytes[end + start].toInt() and 0xff))
                    }
                    if ((charDiff != 0)) {
                        break
                    }
                    ++start
                    ++currentLabelByteIndex
                    // Stops at the end of the rule, or below when the last label runs out, leaving
                    // charDiff at 0.
                    if (start == length) {
                        break
                    }
                    if ((labels!![currentLabelIndex].size == currentLabelByteIndex)) {
                        if ((currentLabelIndex == (labels!!.size - 1))) {
                            break
                        }
                        ++currentLabelIndex
                        expectDot = true
                        // The index is set to -1 so that the increment after the dot comparison
                        // brings it to 0 for the new label.
                        currentLabelByteIndex = -1
                    }
                }
                // A negative difference keeps the upper half, so the example sets hi to 3. A
                // positive one moves lo past this line's newline.
                if (charDiff < 0) {
                    hi = mid
                } else if (charDiff > 0) {
                    lo = end + separatorIndex + 1
                } else {
                    // Sums the bytes left in the current label and all later labels, without
                    // counting dots, and compares that sum with the rule length to choose a half
                    // or return the line.
                    var labelBytesLeft = labels!![currentLabelIndex].size - currentLabelByteIndex
                    var i = currentLabelIndex + 1
                    val labelsSize = labels.size
                    while ((i < labelsSize)) {
                        labelBytesLeft += labels[i].size
                        i++
                    }
                    if ((labelBytesLeft < length)) {
                        hi = mid
                    } else if ((labelBytesLeft > length)) {
                        lo = end + separatorIndex + 1
                    } else {
                        val r = String(
                            publicSuffixListBytes!!,
                            end,
                            length,
                            StandardCharsets.UTF_8
                        )
                        return r
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun isNotClassFile(filePath: FilePath?): Boolean {
            return !filePath!!.path().endsWith(
                ".class",
                true
            )
        }

        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            val levelValue: Int = level.intValue()
            if (levelValue < 800) {
                if (levelValue < 500) {
                    return 2
                }
                return 3
            }
            if (levelValue < 900) {
                return 4
            }
            if (levelValue < 1000) {
                return 5
            }
            return 6
        }
    }
}
