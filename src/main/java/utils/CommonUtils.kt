/*
 * Collects app-wide helpers as top-level and extension functions: cached preferences, view
 * visibility and icon tinting, pixel and color math, JSON and Parcel helpers, stream and socket
 * wrappers, media URL selection and a coroutine start routine. Most functions keep no state. The
 * exceptions are the file-level prefs field and the status bar height stored in CollectionUtils,
 * which later calls reuse once they are set. getStatusBarHeight falls back on dpToPx. The two icon
 * tint functions resolve a color the same way, by merging the layout's drawable state with the
 * icon's.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import app.media.util.CacheParamsFormatter
import app.clicks.DebouncedClickListener
import app.coroutine.CoroutineSingletons
import app.coroutine.CoroutineBuilders
import storage.ConnectionController
import storage.MessageCallback
import storage.CacheFileAccess
import storage.CacheEntry
import storage.PhotoInfo
import storage.OutputSink
import storage.RealSource
import storage.SocketSink
import storage.ImageInfoLoader

import com.atemd.doggy.cleaner.R
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import coroutines.CoroutineLauncher
import coroutines.AdEventParams
import coroutines.FailureResult
import coroutines.SuspendAbort

import io.bidmachine.l2_2

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.net.Socket
import java.net.URLEncoder
import java.security.cert.X509Certificate
import java.util.Arrays

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.min
import kotlin.reflect.KClass

import adparams.AdHolder
import adparams.DeliveryType
import adparams.MediaUrl
import adparams.UrlMediaSource
import bytes.ByteStringFactory
import config.DeviceConfig
import continuations.SuspendLambda
import ads.render.DefaultValues
import app.io.FileTextReader
import json.JsonArray
import logging.Logger2
import activity.ActivityProvider
import serialization.JsonLiteral
import serialization.model.JsonNull
import serialization.JsonObjectBuilder
import serialization.toJsonNumber
import serialization.toJsonString
import swipe.SwipeHostB
import timing.TimePoint
import timing.Timeout

/**
 * Null until the first getPrefs call sets it; later calls return this same instance.
 */
var prefs: SharedPreferences?=null

@Volatile
var cachedString: String? = null

/**
 * After the first call the cached instance is returned, so the context passed to later calls is
 * not used; the file name is fixed and the mode is private to the app.
 */
fun getPrefs(context: Context): SharedPreferences? {
    if(prefs==null){
        prefs = context.getSharedPreferences("BidMachinePref", Context.MODE_PRIVATE)
    }
    return prefs
}

/**
 * Passes -1 as the default and treats a -1 result as absent, so a stored -1 can't be told apart
 * from a missing key; e.g. a stored 42 gives 42.
 */
fun SharedPreferences.getLongOrNull(key: String): Long? {
    val v = CacheParamsFormatter.readLong(this, key, -1)
    return if (v != -1L) v else null
}

// Builds a 48-bin histogram: 16 bins each for red, green and blue.
fun colorHistogram(bitmap: Bitmap?): IntArray? {
    // A recycled bitmap can't be read by getPixels, so both null and recycled input return null
    // instead of a histogram.
    if (bitmap == null || bitmap.isRecycled) return null
    val hist = IntArray(16 * 3)
    val w = bitmap.width
    val h = bitmap.height
    // Copies every pixel into one array of width*height ints, so memory use grows with bitmap
    // size.
    val px = IntArray(w * h)
    bitmap.getPixels(px, 0, w, 0, 0, w, h)
    for (p in px) {
        val r = Color.red(p)
        val g = Color.green(p)
        val b = Color.blue(p)
        // Integer division maps a channel value 0..255 to bin 0..15, e.g. red 200 -> 12 and green
        // 255 -> 15; min caps the index at 15.
        val rb = min(r / 16, 15)
        val gb = min(g / 16, 15)
        val bb = min(b / 16, 15)
        // Red counts sit at indices 0-15, green at 16-31 and blue at 32-47; alpha is ignored, and
        // each pixel adds exactly three counts.
        hist[rb]++
        hist[16 + gb]++
        hist[32 + bb]++
    }
    return hist
}

/**
 * Requires strict ordering minimum < medium < maximum; equal values also throw, e.g. (1, 2, 2)
 * fails the second check.
 */
fun checkZoomLevels(minimumZoom: Float, mediumZoom: Float, maximumZoom: Float) {
    if (minimumZoom >= mediumZoom) {
        throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
    }
    if (mediumZoom >= maximumZoom) {
        throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
    }
}

/**
 * Subtracts other from timePoint and compares that difference against 0 with Timeout.compare, so
 * the result follows the difference rather than either value alone.
 */
fun compareTimePoints(timePoint: TimePoint, other: TimePoint): Int {
    val difference = timePoint.minus(other)
    return Timeout.compare(difference, 0L)
}

/**
 * The added 0.5 makes a later toInt() round to nearest, e.g. 13dp at density 2.75 is 35.75, plus
 * 0.5 gives 36.25, which truncates to 36.
 */
fun dpToPx(context: Context, dp: Float): Float {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f
}

/**
 * Passes 500 to DebouncedClickListener and replaces any earlier click listener, since a View holds
 * only one.
 */
fun View.setSafeClickListener(onSafeClick: ((v: View) -> Unit)) {
    this.setOnClickListener(
        DebouncedClickListener(500) { v ->
            onSafeClick(v)
        }
    )
}

/**
 * One ConnectionController built over the socket is shared by the OutputSink and the returned
 * SocketSink.
 */
fun Socket.openSocket(): SocketSink {
    val timer = ConnectionController(this)
    val sink = OutputSink(getOutputStream(), timer)
    return SocketSink(timer, sink)
}

/**
 * The inner RealSource reads the socket's input stream, and the outer one wraps it with the same
 * controller.
 */
fun Socket.socketSource(): RealSource {
    val timer = ConnectionController(this)
    val source = RealSource(getInputStream(), timer)
    return RealSource(timer, source)
}

/**
 * Each call creates a fresh ImageInfoLoader for the new sink.
 */
fun OutputStream.outputStreamSink(): OutputSink {
    return OutputSink(this, ImageInfoLoader())
}

/**
 * FileOutputStream without the append flag truncates an existing file; use fileAppendSink to keep
 * its contents.
 */
fun File.fileSink(): OutputSink {
    return FileOutputStream(this).outputStreamSink()
}

/**
 * The true flag opens in append mode, so new bytes go after existing ones.
 */
fun File.fileAppendSink(): OutputSink {
    return FileOutputStream(this, true).outputStreamSink()
}

fun InputStream.inputStreamSource(): RealSource {
    return RealSource(this, ImageInfoLoader())
}

/**
 * Unlike inputStreamSource, this uses the shared ImageInfoLoader.NONE; FileInputStream throws if
 * the file can't be opened.
 */
fun File.fileSource(): RealSource {
    return RealSource(FileInputStream(this), ImageInfoLoader.NONE)
}

fun CacheFileAccess.bufferedSource(): CacheEntry {
    return CacheEntry(this)
}

fun MessageCallback.bufferedSink(): PhotoInfo {
    return PhotoInfo(this)
}

/**
 * Returns null for a null or empty key, a missing or blank mapping, or any exception during
 * lookup; e.g. a key mapped to "  " yields null.
 */
fun findMediaUrl(key: String?): MediaUrl? {
    var mediaUrl: MediaUrl? = null
    try {
        var value: String? = if (key != null && key.length > 0) {
            // The nullable cast gives null for a missing key; a non-String value throws, and the
            // catch below swallows it.
            DefaultValues.mapping[key] as String?
        } else {
            null
        }
        if (value != null) {
            if (value.isBlank()) {
                value = null
            }
            if (value != null) {
                mediaUrl = MediaUrl(value)
            }
        }
    } catch (e: Throwable) {
    }
    return mediaUrl
}

/**
 * Returns null when nothing passes the filter, a STREAM source for the first m3u8 URL, or
 * otherwise a PRELOAD source with the whole allowed list; e.g. [a.mp4, b.m3u8] gives STREAM with
 * b.m3u8.
 */
fun selectPlaybackSource(input: List<String>): UrlMediaSource? {
    // 1) Filter to allowed URLs, extract string URLs
    val allowed = input.asSequence()
        .filter(AdHolder::isValidUrl)
        .mapNotNull { p -> p.toUrl() }
        .toList()

    if (allowed.isEmpty()) return null

    // 2) Prefer the first URL with an m3u8 extension as a stream
    val firstM3u8 = allowed.firstOrNull { s ->
        try {
            // Extract file extension using Android's MimeTypeMap
            val extension = MimeTypeMap.getFileExtensionFromUrl(s)
            // The match ignores case, so .M3U8 counts too; a null extension counts as no match.
            extension?.equals("m3u8", ignoreCase = true) == true
        } catch (e: Throwable) {
            false
        }
    }
    return if (firstM3u8 != null) {
        UrlMediaSource(firstM3u8, DeliveryType.STREAM)
    } else {
        UrlMediaSource(allowed, DeliveryType.PRELOAD)
    }
}

// Resolves the status bar height via the internal dimen class, then the public resource, then a 25dp fallback.
fun getStatusBarHeight(context: Context): Int {
    // -1 marks "not computed yet". Each branch below leaves a value above zero in practice, so the
    // whole lookup runs only on the first call.
    if (CollectionUtils.statusBarHeight == -1) {
        var field: Field? = null
        var clz: Class<*>?
        var `object`: Any? = null
        try {
            clz = Class.forName("com.android.internal.R\$dimen")
            `object` = clz.newInstance()
            // Tries the large variant when the device config flag is set; failure there is only
            // logged and falls through to the standard field.
            if (DeviceConfig.largeStatusBar.value() as Boolean) {
                try {
                    field = clz.getField("status_bar_height_large")
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            if (field == null) {
                field = clz.getField("status_bar_height")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        if (field != null && `object` != null) {
            try {
                // The reflected field holds a resource id, which is read from the instance and
                // parsed from its string form.
                val id = Integer.parseInt(field.get(`object`).toString())
                CollectionUtils.statusBarHeight = context.resources.getDimensionPixelSize(id)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
        // Reached when reflection failed or produced a size that isn't positive.
        if (CollectionUtils.statusBarHeight <= 0) {
            try {
                val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    CollectionUtils.statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
        if (CollectionUtils.statusBarHeight <= 0) {
            // Last fallback is 25dp converted by dpToPx, whose +0.5 makes this toInt round to
            // nearest.
            CollectionUtils.statusBarHeight = (dpToPx(context, 25f)).toInt()
        }
    }
    return CollectionUtils.statusBarHeight
}

/**
 * The recipient is parsed as-is into the intent data, so it must carry its scheme (such as
 * mailto:) for email apps to match ACTION_SENDTO.
 */
fun sendFeedbackEmail(activity: Activity, recipient: String) {
    val mailIntent = Intent(Intent.ACTION_SENDTO)
    mailIntent.data = Uri.parse(recipient)
    mailIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        "[Doggy Cleaner Android] Feedback"
    )
    val uid = ActivityProvider.uid
    var manufacturer = Build.MANUFACTURER
    // An empty manufacturer gets a placeholder before the encoding check.
    if (TextUtils.isEmpty(manufacturer)) {
        manufacturer = "unknow manufacturer"
    }
    var manufacturerCode = manufacturer
    // Encodes only when FileTextReader says it is needed; an encoding failure substitutes
    // "unknown".
    if (FileTextReader.needsUrlEncoding(manufacturer)) {
        try {
            manufacturerCode = URLEncoder.encode(manufacturer, "UTF-8")
        } catch (e: Exception) {
            manufacturerCode = "unknown"
        }

    }
    var model = Build.MODEL
    // Starts at "unknown", so an empty model or a failed encode keeps the placeholder.
    var modelCode = "unknown"
    if (!TextUtils.isEmpty(model)) {
        if (FileTextReader.needsUrlEncoding(model)) {
            try {
                modelCode = URLEncoder.encode(model, "UTF-8")
            } catch (e: Exception) {
            }

        } else {
            modelCode = model
        }
    }

    // The body lists uid, a fixed version, manufacturer and model on separate lines so the reply
    // can identify the device.
    val content = "Hi,\n\n\n\n" +
        "Uid:" + uid +
        "\nVersion:1.16.7\nManufacturer:" + manufacturerCode +
        "\nModel:" + modelCode +
        "\nThis information will help us quickly locate issueS."
    mailIntent.putExtra(Intent.EXTRA_TEXT, content)
    // Any exception from starting the chooser is caught and logged with a localized message
    // instead of propagating.
    try {
        activity.startActivity(
            Intent.createChooser(
                mailIntent,
                l2_2.n(R.string.choose_email)
            )
        )
    } catch (e: Exception) {
        Logger2.e(l2_2.n(R.string.no_email_app_found))
    }

}

/**
 * getRealMetrics includes system decoration areas, so this is the full display width in the
 * current orientation.
 */
fun Context.getScreenWidth(): Int {
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
    return metrics.widthPixels
}

/**
 * Casts to the Kotlin runtime's class-based container to reach the Java class; any other KClass
 * implementation throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    return jClass as Class<T>
}

// Maps primitive classes to their boxed counterparts.
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    // Non-primitive classes return unchanged; e.g. Int::class (backed by primitive int) maps to
    // java.lang.Integer, while String::class stays String.
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    val objectType: Class<*> = when (jClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> jClass
    }
    return objectType as Class<T>
}

/**
 * Appends, for each requested key, the array found in source, and a missing key adds a null
 * element. Without a target, null or empty keys give null, one key returns source's array itself,
 * and several keys build a new array; e.g. keys [a, b] with source {a: [1]} give [[1], null]. With
 * a target, elements are added to it in place.
 */
fun mergeByKeys(
    target: JsonArray?,
    requestKeys: Array<String>?,
    source: Map<String, JsonArray?>
): JsonArray? {

    if (target == null) {
        if (requestKeys == null) return null

        return when {
            requestKeys.size == 1 -> source[requestKeys[0]]
            requestKeys.size > 1 -> JsonArray().apply {
                for (key in requestKeys) {
                    add(source[key])
                }
            }
            else -> null
        }
    }

    // target != null
    if (requestKeys != null) {
        if (requestKeys.size == 1) {
            target.add(source[requestKeys[0]])
        } else if (requestKeys.size > 1) {
            for (key in requestKeys) {
                target.add(source[key])
            }
        }
    }

    return target
}


fun parseIntArray(str: String?): IntArray? {
    if (str == null || str.isEmpty()) return null
    // Expects the bracketed comma-and-space form, e.g. "[3, 10, 7]" -> {3, 10, 7}; "[]" gives an
    // empty array, and any token that isn't an integer throws NumberFormatException.
    if (str.length == 2) return IntArray(0)
    val words = str.substring(1, str.length - 1).split(", ".toRegex())

    var idx = 0
    val result = IntArray(words.size)
    for (word in words) {
        result[idx++] = Integer.parseInt(word)
    }
    return result
}

/**
 * Writes a 1 or 0 presence marker before the object's own fields so readParcelable knows whether
 * an object follows; reads must mirror this order.
 */
fun Parcel.writeParcelable(value: Parcelable?, flags: Int) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, flags)
        return
    }
    writeInt(0)
}

/**
 * Reads the marker; a nonzero value means the creator reads the object starting at the current
 * parcel position.
 */
fun <T> Parcel.readParcelable(creator: Parcelable.Creator<T>): T? {
    return if (readInt() != 0) creator.createFromParcel(this) else null
}

fun isDebug(): Boolean {
    return ResourceInfo.debug
}


/**
 * True only when the error has a cause and its message contains that text; a null message yields
 * false.
 */
val AssertionError.isGetsockNameFailure: Boolean
    get() = cause != null && message?.contains("getsockname failed") == true


/**
 * Divides each count by the total so the results sum to 1, e.g. {1, 3} -> {0.25, 0.75}; empty or
 * all-zero input stays all zeros rather than dividing by zero.
 */
fun normalize(values: IntArray): DoubleArray {
    val result = DoubleArray(values.size)
    var sum = 0.0
    for (v in values) sum += v
    if (sum > 0) {
        for (i in values.indices) {
            result[i] = values[i] / sum
        }
    }

    return result
}

/**
 * Focus and accessibility follow either listener, while clickable and pressable follow only click
 * listeners; e.g. a long-click listener alone makes the button focusable and long-clickable but
 * not clickable.
 */
fun updateClickableState(image: CheckableImageButton,longClickListener:View.OnLongClickListener?) {
    val hasOnClickListeners = ViewCompat.hasOnClickListeners(image)
    val clickable = hasOnClickListeners || longClickListener != null
    image.isFocusable = clickable
    image.isClickable = hasOnClickListeners
    image.isPressable = hasOnClickListeners
    image.isLongClickable = longClickListener != null
    ViewCompat.setImportantForAccessibility(
        image,
        if (clickable) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
    )
}

/**
 * Hashes the DER-encoded public key, not the whole certificate, with SHA-256 and returns it
 * base64-encoded after a sha256/ prefix.
 */
fun sha256Pin(certificate: X509Certificate): String {
    val x509Certificate = certificate as? X509Certificate ?: throw IllegalArgumentException("Certificate pinning requires X509 certificates")
    return "sha256/${ByteStringFactory.toByteString(x509Certificate.publicKey.encoded).digest("SHA-256").base64()}"
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
inline fun View.hide() { visibility = View.GONE }

inline fun View.show() { visibility = View.VISIBLE }

inline fun View.setVisible(visible: Boolean) { if (visible) show() else hide() }

fun JsonObjectBuilder.putBoolean(key: String, value: Boolean?) {
    // A null value is written as an explicit JSON null instead of omitting the key.
    put(key, if (value == null) JsonNull.INSTANCE else JsonLiteral(value, false, null))
}

fun JsonObjectBuilder.putNumber(key: String, value: Number?) {
    put(key, value.toJsonNumber())
}

fun JsonObjectBuilder.putString(key: String, value: String?) {
    put(key, value.toJsonString())
}

/**
 * Builds the nested object with a fresh builder and stores the result under key; being inline, the
 * lambda needs no function object.
 */
inline fun JsonObjectBuilder.putObject(key: String, builderAction: JsonObjectBuilder.() -> Unit) {
    put(key, JsonObjectBuilder().apply(builderAction).build())
}

fun applyIconTint(
    layout: TextInputLayout,
    image: CheckableImageButton,
    iconColors: ColorStateList?
) {
    val icon = image.drawable
    val iconState = image.drawableState
    // Acts only when there is an icon and a stateful color list; otherwise the icon keeps its
    // current tint.
    if (icon != null && iconColors != null && iconColors.isStateful) {
        val layoutState = layout.drawableState
        // Layout states come first and the icon's states are appended, so the list can match
        // states from either; e.g. [focused] and [checked] give [focused, checked].
        val mergedState = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
        System.arraycopy(
            iconState,
            0,
            mergedState,
            layoutState.size,
            iconState.size
        )
        val newIconColor =
            iconColors.getColorForState(mergedState, iconColors.defaultColor)
        // mutate keeps the tint from reaching other drawables that share the same constant state.
        var newIcon = DrawableCompat.wrap(icon).mutate()
        // Fixes the tint to the single color resolved for the current states, so this must run
        // again whenever either state changes.
        DrawableCompat.setTintList(
            newIcon, ColorStateList.valueOf(newIconColor)
        )
        image.setImageDrawable(newIcon)
    }
}

fun applyIconTintAndMode(
    layout: TextInputLayout,
    image: CheckableImageButton,
    iconColors: ColorStateList?,
    iconTintMode: PorterDuff.Mode?
) {
    var icon = image.drawable
    if (icon != null) {
        icon = DrawableCompat.wrap(icon).mutate()
        // Unlike applyIconTint, a list that isn't stateful, or a null one, goes straight to
        // setTintList, and null clears the tint.
        if (iconColors != null && iconColors.isStateful) {
            val layoutState = layout.drawableState
            val iconState = image.drawableState
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
            System.arraycopy(
                iconState,
                0,
                mergedState,
                layoutState.size,
                iconState.size
            )
            val newIconColor = iconColors.getColorForState(mergedState, iconColors.defaultColor)
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(newIconColor))
        } else {
            DrawableCompat.setTintList(icon, iconColors)
        }
        // The tint mode is applied only when one is given; otherwise the drawable's mode is left
        // unchanged.
        if (iconTintMode != null) {
            DrawableCompat.setTintMode(icon, iconTintMode)
        }
    }
    // The identity check skips setImageDrawable when wrapping returned the same drawable.
    if (image.getDrawable() !== icon) {
        image.setImageDrawable(icon)
    }
}

fun Int.toScaleType(): ImageView.ScaleType {
   // 4 and any value not listed fall back to CENTER.
   return when (this) {
        1 -> ImageView.ScaleType.FIT_START
        2->ImageView.ScaleType.FIT_CENTER
        3->ImageView.ScaleType.FIT_END
        5->ImageView.ScaleType.CENTER_CROP
        6->ImageView.ScaleType.CENTER_INSIDE
        0->ImageView.ScaleType.FIT_XY
        else -> ImageView.ScaleType.CENTER
   }
}


/**
 * Invokes the block directly when it is a SuspendLambda, or through CoroutineBuilders.runCoroutine
 * otherwise. It then returns the suspended marker or passes the outcome through owner to decide
 * between success and failure.
 */
fun runCoroutineBlock(
    owner: SwipeHostB,
    isCallerCoroutine: Boolean,
    requestNodeProvider: SwipeHostB,
    startProvider: Function2<Any?, Any, Any?>
): Any? {
    var result: Any? = try {
        if (startProvider is SuspendLambda) {
            startProvider.invoke(requestNodeProvider, owner)
        } else {
            CoroutineBuilders.runCoroutine(startProvider, requestNodeProvider, owner)
        }
    } catch (e: SuspendAbort) {
        val unwrapped = e.cause
        owner.resumeWithFailure(FailureResult(unwrapped, false))
        throw unwrapped
    } catch (m: Throwable) {
        FailureResult(m, false)
    }

    // A suspended block returns the marker at once, without calling finish on owner.
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    val getContextItemResult = owner.getContentItemInfo(result)
    // PENDING_STATE from owner also counts as suspension, so finish is still not called.
    if (getContextItemResult === CoroutineLauncher.PENDING_STATE) {
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    // finish runs before the outcome is inspected, so it happens for both failure and success.
    owner.finish()
    when (getContextItemResult) {
        is FailureResult -> {
            // Outside a caller coroutine, if the failure is an AdEventParams owned by this owner,
            // the raw result is returned (or its exception rethrown) instead of the processed
            // failure.
            if (!isCallerCoroutine) {
                val exception = getContextItemResult.exception
                if (exception is AdEventParams && exception.owner === owner) {
                    if (result is FailureResult) {
                        throw result.exception
                    }
                    return result
                }
            }
            throw getContextItemResult.exception
        }
        else -> result = CoroutineLauncher.toSuccess(getContextItemResult)
    }
    // A successful outcome has already been unwrapped through toSuccess by the branch above.
    return result
}
