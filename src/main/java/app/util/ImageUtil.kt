/*
 * Collects unrelated static helpers in the companion of an abstract class whose only instance
 * member is resolve, which lookup calls. getImageType, getOrientation and getImageTypeFromBuffer
 * hand the same input to each HeaderParser in turn and rewind it between parsers, while
 * getImageMimeType decodes only image bounds. formatDateCompact and formatDateRange compare
 * calendar years to choose between formatMonthDay and formatDateWithYear. initializeMapRenderer
 * does its one-time setup under synchronization and records the outcome in the companion fields
 * initialized and rendererType. The rest cover parcel presence markers, serializers, a disclaimer
 * label, stream and seek table parsing, and reflective resource lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import ads.core.CacheFileAccess
import ads.core.ConnectionController
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import animation.render.MediaTask
import app.bridge.ProviderAdapter
import androidx.media3.extractor.FlacStreamMetadata.SeekTable as SelectionManager
import app.serialization.AnySerializer as SerializerBase
import binder.ContextWrapperBinder
import blocking.ImageInfoResult
import channel.CastSessionHandle
import channel.SendBlockingTask
import channel.StateTask
import channel.TipController
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.cast.framework.media.internal.ResourceProvider
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.maps.zzh as zzj
import com.google.android.gms.internal.maps.zzi as zzk
import com.google.android.material.datepicker.h0_2
import com.google.android.gms.maps.model.RuntimeRemoteException as RemoteCallException
import executor.BackgroundExecutors
import app.thread.ActivityHandler
import io.bidmachine.internal.l_2
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.g_2
import kotlin.jvm.internal.StringCompanionObject
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.g1_2
import kotlinx.serialization.internal.y1
import appcontext.AppContextHolder
import logging.Logger2
import mappers.ErrorMappers
import app.io.FileTextReader
import maps.MapsCreatorProxy
import androidx.media3.common.util.ParsableByteArray as ByteReader
import com.bumptech.glide.load.ImageHeaderParser as HeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as BytePool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as MarkableInputStream
import gradient.GradientShape as GradientBackground
import gradient.GradientOrientation

abstract class ImageUtil {

    // Resolves the value stored under the given key, or null.
    abstract fun resolve(key: String): Any?

    companion object {
        // Set to true by initializeMapRenderer once both delegates are stored; while it is true,
        // later calls skip all remote work and return 0.
        @JvmField
        var initialized: Boolean = false

        // Starts at 1, which rendererTypeName logs as LEGACY; initializeMapRenderer only ever
        // changes it to 2, and only when the remote side reports 2.
        @JvmField
        var rendererType: Int = 1

        @JvmField
        var enabled: Boolean = false

        @JvmField
        var classRef: Class<*>? = null

        @JvmStatic
        fun mapSerializer(keySerializer: StringSerializer, valueSerializer: SerializerBase): g1_2 {
            return g1_2(keySerializer, valueSerializer)
        }

        // Builds a white uppercase label over a top-to-bottom gradient that runs from transparent
        // to black at alpha 0x96 (150 of 255), and rebinds its sizing to layout changes of
        // baseAutoSizeView.
        @JvmStatic
        fun createDisclaimerView(
            context: Context,
            disclaimerData: CacheFileAccess,
            baseAutoSizeView: RelativeLayout
        ): l_2 {
            val text = l_2(context.applicationContext)
            text.setText(disclaimerData.text.uppercase(Locale.getDefault()))
            text.setPadding(0, 0, 0, 0)
            text.setBackground(
                GradientBackground(
                    GradientOrientation.TOP_BOTTOM,
                    intArrayOf(Color.TRANSPARENT, Color.argb(0x96, 0, 0, 0))
                )
            )
            text.setTextColor(Color.WHITE)
            text.setLetterSpacing(0f)
            text.setLineSpacing(0f, 1f)
            text.setIncludeFontPadding(false)
            // Any Throwable from creating the typeface is ignored, so the label keeps its default
            // face.
            try {
                text.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL))
            } catch (_: Throwable) {
            }

            // Detach the previous auto-size listener from the view it was observing.
            val previous = text.h
            // A previous binding is removed from the view its viewRef still reaches, so the old
            // listener stops getting layout callbacks for this label.
            if (previous != null) {
                val anchor = previous.viewRef?.get() as View?
                anchor?.removeOnLayoutChangeListener(previous)
            }
            text.h = null
            val binding = ConnectionController(text, disclaimerData.sizeConfig)
            // viewRef is set before the listener is registered, so the binding can reach the base
            // view on its first callback; the WeakReference keeps the binding from holding that
            // view alive.
            binding.viewRef = WeakReference(baseAutoSizeView)
            baseAutoSizeView.addOnLayoutChangeListener(binding)
            // Storing the binding in text.h lets a later run of the block above find it and detach
            // it.
            text.h = binding
            return text
        }

        // Reads the int presence marker written by writeNullableParcelable: any nonzero value
        // means a payload follows and creator reads it, and 0 yields null with nothing more
        // consumed; both sides must read and write in the same order.
        @JvmStatic
        fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? {
            return if (readInt() != 0) {
                creator.createFromParcel(this)
            } else {
                null
            }
        }

        // Formats a half-open range message, for example 5 and 5 give "Random range is empty: [5,
        // 5).".
        @JvmStatic
        fun randomRangeEmptyMessage(from: Number, until: Number): String {
            return "Random range is empty: [$from, $until)."
        }

        // A null stream is a no-op and any Exception from close is swallowed, so callers can pass
        // a stream that never opened.
        @JvmStatic
        fun closeQuietly(stream: InputStream?) {
            if (stream == null) return
            try {
                stream.close()
            } catch (_: Exception) {
            }
        }

        // A non-null cachedDrawable is shown at once and wins over imageUri, and in that branch
        // imageView is dereferenced with !!, so a null view throws; otherwise the URI path and the
        // view are checked, problems are only logged, and decoding runs as a MediaTask on the
        // background executor.
        @JvmStatic
        fun showImage(
            context: Context,
            imageView: ImageView?,
            imageUri: Uri?,
            cachedDrawable: Drawable?
        ) {
            if (cachedDrawable != null) {
                imageView!!.setImageDrawable(cachedDrawable)
            } else {
                val callback = ProviderAdapter(11)
                if (imageUri == null || TextUtils.isEmpty(imageUri.path)) {
                    Logger2.error("ImagePath is invalid")
                } else if (imageView == null) {
                    Logger2.error("Target ImageView is null")
                } else {
                    BackgroundExecutors.get().execute(MediaTask(context, imageUri, imageView, callback))
                }
            }
        }

        // If both times are null the pair is (null, null), and if one is null the other goes
        // through formatDateCompact. With both present, different years show the year on both; a
        // shared year equal to the year of the calendar from h0_2.f() shows it on neither; any
        // other shared year shows it only on the end, so it appears once.
        @JvmStatic
        fun formatDateRange(startTimeMs: Long?, endTimeMs: Long?): Pair<String?, String?> {
            val formattedStart: String?
            val formattedEnd: String?
            when {
                startTimeMs == null && endTimeMs == null -> {
                    formattedStart = null
                    formattedEnd = null
                }
                startTimeMs == null -> {
                    formattedStart = null
                    formattedEnd = formatDateCompact(endTimeMs!!)
                }
                endTimeMs == null -> {
                    formattedStart = formatDateCompact(startTimeMs)
                    formattedEnd = null
                }
                else -> {
                    val now = h0_2.f()
                    val startCal = h0_2.g(null)
                    startCal.setTimeInMillis(startTimeMs)
                    val endCal = h0_2.g(null)
                    endCal.setTimeInMillis(endTimeMs)
                    if (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
                        if (startCal.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                            formattedStart = formatMonthDay(startTimeMs, Locale.getDefault())
                            formattedEnd = formatMonthDay(endTimeMs, Locale.getDefault())
                        } else {
                            formattedStart = formatMonthDay(startTimeMs, Locale.getDefault())
                            formattedEnd = formatDateWithYear(endTimeMs, Locale.getDefault())
                        }
                    } else {
                        formattedStart = formatDateWithYear(startTimeMs, Locale.getDefault())
                        formattedEnd = formatDateWithYear(endTimeMs, Locale.getDefault())
                    }
                }
            }

            return Pair.create(formattedStart, formattedEnd)
        }

        // The year is left out only when timeMs falls in the same calendar year as the calendar
        // from h0_2.f(); otherwise formatDateWithYear is used.
        @JvmStatic
        fun formatDateCompact(timeMs: Long): String {
            val now = h0_2.f()
            val target = h0_2.g(null)
            target.setTimeInMillis(timeMs)
            return if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
                formatMonthDay(timeMs, Locale.getDefault())
            } else {
                formatDateWithYear(timeMs, Locale.getDefault())
            }
        }

        // Only the bounds are decoded (inJustDecodeBounds), so no pixel memory is allocated;
        // outMimeType is read and "image/" is stripped, so "image/png" becomes "png". Any failure
        // is caught and yields "", including a null imagePath, which reaches !! in the file
        // branch.
        @JvmStatic
        fun getImageMimeType(context: Context, imagePath: String?): String {
            var result = ""
            var inputStream: InputStream? = null
            var mimeType: String? = ""
            try {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }

                inputStream = if (!TextUtils.isEmpty(imagePath) && imagePath!!.startsWith("content://")) {
                    val uri = Uri.parse(imagePath)
                    try {
                        context.contentResolver.openInputStream(uri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else if (!TextUtils.isEmpty(imagePath) && imagePath!!.startsWith("file:///android_asset/")) {
                    val relativePath = imagePath.substring("file:///android_asset/".length)
                    context.resources.assets.open(relativePath)
                } else {
                    FileInputStream(imagePath!!)
                }

                BitmapFactory.decodeStream(inputStream, null, options)
                mimeType = options.outMimeType
                Log.d("ImageUtil", "getImageTypeWithMime: path = $imagePath, type1 = $mimeType")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on every path, including when opening failed and the stream is null.
                closeQuietly(inputStream)
            }
            // A null or empty outMimeType leaves result as "".
            if (!TextUtils.isEmpty(mimeType)) {
                result = mimeType!!.substring("image/".length)
            }
            Log.d("ImageUtil", "getImageTypeWithMime: path = $imagePath, type2 = $result")
            return result
        }

        // Month and day only; formatDateWithYear differs only in passing the skeleton "yMMMd"
        // instead of "MMMd".
        @JvmStatic
        fun formatMonthDay(timeMs: Long, locale: Locale): String {
            return h0_2.b("MMMd", locale).format(Date(timeMs))
        }

        // Returns the serializer itself when its descriptor is already nullable, so repeated calls
        // do not stack wrappers; otherwise it passes the serializer to the y1 constructor.
        @JvmStatic
        fun SerializerBase.makeNullable(): SerializerBase {
            return if (this.descriptor.isNullable) this else y1(this)
        }

        // Every parser reads from the same mark, and the reset in finally rewinds even when a
        // parser throws, so the next parser starts at the same byte. The first value other than -1
        // is returned; a null stream or an empty list gives -1. A stream without mark support is
        // wrapped in a MarkableInputStream backed by pool.
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(list: ArrayList<*>, stream: InputStream?, pool: BytePool): Int {
            var orientation = -1
            var inputStream: InputStream = stream ?: return -1
            if (!inputStream.markSupported()) {
                inputStream = MarkableInputStream(inputStream, pool)
            }
            // Parsers may read up to 5242880 bytes (5 MiB) past the mark and still be rewound by
            // reset.
            inputStream.mark(5242880)

            for (i in 0 until list.size) {
                val parser = list[i] as HeaderParser
                val value = try {
                    parser.getOrientation(inputStream, pool)
                } finally {
                    inputStream.reset()
                }
                if (value != -1) {
                    orientation = value
                    break
                }
            }
            return orientation
        }

        // Uses the same mark and reset scheme as getOrientation and returns the first type that is
        // not UNKNOWN, so list order sets priority; each element is cast to HeaderParser, so any
        // other element type throws ClassCastException.
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(list: ArrayList<*>, stream: InputStream?, pool: BytePool): ImageType {
            var inputStream: InputStream = stream ?: return ImageType.UNKNOWN
            if (!inputStream.markSupported()) {
                inputStream = MarkableInputStream(inputStream, pool)
            }
            inputStream.mark(5242880)

            for (i in 0 until list.size) {
                val parser = list[i] as HeaderParser
                val type = try {
                    parser.getType(inputStream)
                } finally {
                    inputStream.reset()
                }
                if (type !== ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        // No mark is needed here: after every parser the buffer position is set to the absolute
        // index 0, not to where the buffer stood when the call began. A null buffer gives UNKNOWN.
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(list: ArrayList<*>, byteBuffer: ByteBuffer?): ImageType {
            if (byteBuffer == null) {
                return ImageType.UNKNOWN
            }
            for (i in 0 until list.size) {
                val parser = list[i] as HeaderParser
                val type = try {
                    parser.getType(byteBuffer)
                } finally {
                    // Rewind through Buffer so every parser starts at the beginning.
                    (byteBuffer as Buffer).position(0)
                }
                if (type !== ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        // formatDateCompact and formatDateRange use this whenever the year has to be shown.
        @JvmStatic
        fun formatDateWithYear(timeMs: Long, locale: Locale): String {
            return h0_2.b("yMMMd", locale).format(Date(timeMs))
        }

        // Returns 0 on success or when setup has already run, or the Play Services error code when
        // no creator can be obtained. @Synchronized stops two threads from both running setup
        // before initialized flips. A null context throws at context!! before Preconditions runs.
        @JvmStatic
        @Synchronized
        fun initializeMapRenderer(context: Context?): Int {
            val error = 0

            val appContext = Preconditions.checkNotNull(context!!, "Context is null")
            Log.d("a", "preferredRenderer: " + "null")
            if (!initialized) {
                val creator: MapsCreatorProxy = try {
                    AppContextHolder.creatorFor(appContext)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    return e.errorCode
                }

                try {
                    // Both delegates go into static holders; an existing ErrorMappers.delegate is
                    // kept, so only the first value stored there stays. A RemoteException here is
                    // rethrown wrapped while initialized stays false, so the next call retries the
                    // whole setup.
                    FileTextReader.delegate = Preconditions.checkNotNull(creator.createDelegate())
                    val delegateParcel: Parcel = creator.zzJ(5, creator.zza())
                    val delegate: zzk = zzj.zzb(delegateParcel.readStrongBinder())
                    delegateParcel.recycle()
                    if (ErrorMappers.delegate == null) {
                        ErrorMappers.delegate =
                            Preconditions.checkNotNull(delegate, "delegate must not be null")
                    }
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                // Set before the renderer query, so failures in the block below are only logged
                // and never make setup run again.
                initialized = true
                try {
                    val parcel: Parcel = creator.zzJ(9, creator.zza())
                    val loadedType = parcel.readInt()
                    parcel.recycle()
                    // Any value other than 2 leaves rendererType as it was.
                    if (loadedType == 2) {
                        rendererType = 2
                    }
                    val contextWrapper = ContextWrapperBinder(appContext)
                    val request = creator.zza()
                    zzc.zzg(request, contextWrapper)
                    request.writeInt(0)
                    creator.zzc(10, request)
                } catch (e: RemoteException) {
                    Log.e("a", "Failed to retrieve renderer type or log initialization.", e)
                }
                Log.d("a", "loadedRenderer: " + rendererTypeName(rendererType))
            }
            return error
        }

        @JvmStatic
        fun runDelayedOnUi(activity: FragmentActivity, delayMs: Long, block: () -> Unit) {
            // Wraps block in a Runnable and posts it after delayMs through a new ActivityHandler
            // made for activity on each call.
            ActivityHandler(activity).postDelayed(Runnable { block() }, delayMs)
        }

        // Reads the 33-bit timestamp from the adaptation field of the packet at frameOffset,
        // or returns -9223372036854775807 when the packet does not carry one.
        @JvmStatic
        fun readTimestamp(reader: ByteReader, frameOffset: Int, expectedSync: Int): Long {
            reader.setPosition(frameOffset)
            // Fewer than 5 bytes returns -Long.MAX_VALUE, which is the same sentinel,
            // -9223372036854775807, that the other early returns use.
            if (reader.bytesLeft() < 5) {
                return -Long.MAX_VALUE
            }

            // readInt consumes four bytes. A set 0x800000 bit rejects the packet, and the bits
            // under mask 0x1FFF00, shifted right by 8, must equal expectedSync; for example,
            // scratch 0x47012310 gives 0x0123.
            val scratch = reader.readInt()
            if ((0x800000 and scratch) != 0) {
                return -9223372036854775807L
            }
            if ((0x1FFF00 and scratch) shr 8 != expectedSync) {
                return -9223372036854775807L
            }
            // The tests short-circuit in order, and each readUnsignedByte consumes a byte only
            // when the tests before it passed: bit 0x20 of scratch, a length byte of at least 7,
            // at least 7 bytes left, then a flags byte with 0x10 set.
            return if ((scratch and 0x20) != 0 && reader.readUnsignedByte() >= 7 && reader.bytesLeft() >= 7 &&
                (reader.readUnsignedByte() and 0x10) == 16
            ) {
                val frameBytes = ByteArray(6)
                reader.readBytes(frameBytes, 0, frameBytes.size)
                // Bytes 0 to 3 fill bits 32 down to 1, and the top bit of byte 4 fills bit 0, 33
                // bits in all. For example, bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3, and
                // bytes 0 to 3 all 0xFF with byte 4 at 0x80 give 2^33 - 1.
                val pts33bits = (frameBytes[0].toLong() and 0xFF shl 25) or
                        (frameBytes[1].toLong() and 0xFF shl 17) or
                        (frameBytes[2].toLong() and 0xFF shl 9) or
                        (frameBytes[3].toLong() and 0xFF shl 1) or
                        (frameBytes[4].toLong() and 0xFF shr 7)
                pts33bits
            } else {
                -9223372036854775807L
            }
        }

        // Reads a block of 18-byte seek points; a point time of -1 ends the table early.
        @JvmStatic
        fun parseSeekTable(reader: ByteReader): SelectionManager {
            // One leading byte is skipped, then a 24-bit payload length is read; endPosition
            // records where the block ends, so the final skip lands there however many points were
            // read.
            reader.skipBytes(1)
            val payloadLength = reader.readUnsignedInt24()
            val endPosition = reader.position.toLong() + payloadLength
            // Each point takes 18 bytes: an 8-byte time, an 8-byte offset and 2 skipped bytes. For
            // example, payloadLength 40 gives 2 points and 4 trailing bytes, which the final skip
            // consumes.
            val pointCount = payloadLength / 18
            var timesUs = LongArray(pointCount)
            var offsets = LongArray(pointCount)
            var validPoints = 0
            while (validPoints < pointCount) {
                val timeUs = reader.readLong()
                if (timeUs == -1L) {
                    // On the -1 terminator both arrays are cut to the points already read; only
                    // that point's 8 time bytes were consumed, and the skip below passes over the
                    // rest.
                    timesUs = timesUs.copyOf(validPoints)
                    offsets = offsets.copyOf(validPoints)
                    break
                } else {
                    timesUs[validPoints] = timeUs
                    offsets[validPoints] = reader.readLong()
                    reader.skipBytes(2)
                    validPoints++
                }
            }

            reader.skipBytes((endPosition - reader.position).toInt())
            return SelectionManager(timesUs, offsets)
        }

        // The companion argument is ignored, and the StringSerializer object itself is returned.
        @JvmStatic
        fun stringSerializer(companion: StringCompanionObject): StringSerializer {
            return StringSerializer
        }

        // A null key returns null without calling resolve.
        @JvmStatic
        fun lookup(source: ImageUtil, key: String?): Any? {
            return if (key == null) null else source.resolve(key)
        }

        // tryOffer is tried first. An outcome that is not a CastSessionHandle is cast to Unit, so
        // any other non-Unit outcome throws ClassCastException. Only a CastSessionHandle sends
        // control down the blocking path, with a SendBlockingTask for the same task and value.
        @JvmStatic
        fun awaitResult(task: StateTask, value: Any?) {
            val outcome = task.tryOffer(value)
            if (outcome !is CastSessionHandle) {
                outcome as Unit
            } else {
                val blockingTask = SendBlockingTask(task, value, null)
                (ImageInfoResult.blockOn(g_2.b, blockingTask) as TipController).result
            }
        }

        // The script is inserted verbatim, for example "f()" gives "<script
        // type='application/javascript'>f()</script>".
        @JvmStatic
        fun wrapScriptTag(script: String): String {
            return "<script type='application/javascript'>$script</script>"
        }

        // Writes 1 followed by the value's own data with parcelableFlags, or 0 with nothing after
        // it for null; readNullableParcelable relies on this layout.
        @JvmStatic
        fun Parcel.writeNullableParcelable(value: Parcelable?, parcelableFlags: Int) {
            if (value != null) {
                writeInt(1)
                value.writeToParcel(this, parcelableFlags)
            } else {
                writeInt(0)
            }
        }

        // Looks up a cast framework drawable id by name; 0 when the lookup is unavailable.
        @JvmStatic
        fun findResourceId(name: String?): Int {
            // findResourceByName is called by reflection as a static method, so invoke gets a null
            // receiver; a null result, or a missing, inaccessible or throwing method, leaves the
            // id at 0.
            var id = 0
            try {
                val resourceId = ResourceProvider::class.java
                    .getMethod("findResourceByName", String::class.java)
                    .invoke(null, name) as Int?
                if (resourceId != null) {
                    id = resourceId
                }
            } catch (_: NoSuchMethodException) {
            } catch (_: IllegalAccessException) {
            } catch (_: InvocationTargetException) {
            }
            return id
        }

        // Used only in the log line: 1 maps to LEGACY, 2 to LATEST, and any other value to the
        // text "null".
        private fun rendererTypeName(type: Int): String {
            return when (type) {
                1 -> "LEGACY"
                2 -> "LATEST"
                else -> "null"
            }
        }
    }
}
