/*
 * Collects static helpers that other code calls directly, covering TextView and drawable styling,
 * a privacy sheet dialog, null-flagged Parcelable reads and writes, a perceptual image hash,
 * Cache-Control header parsing, conversion of rendering event tasks and native library loading.
 * Most methods stand alone. computeImageHash feeds its grayscale pixels to computeDct2d, and
 * clearTextSizes and resolveTextSize share DIMEN_UNSET as their unset marker. Shared state is the
 * lazily created service in instance, the debugLogEnabled switch read by logDownload, and
 * PrivacyDialog.dialogRef, which showPrivacySheet reads and replaces. Resource helpers read
 * ContextHolder.context, so it must be set before they run.
 */
package io.bidmachine

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import adparams.EventTaskParams
import adparams.EventTaskType
import adparams.PrivacySheetParams
import appcontext.ContextHolder
import com.arthenica.ffmpegkit.FFmpegKitConfig
import errors.ErrorReporter
import io.bidmachine.protobuf.rendering.Rendering
import logging.Logger
import app.text.PrivacyDialog
import shared.DefaultSharedService
import shared.SharedService
import java.io.Closeable
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.cos

object CommonUtils {

    /** Marker value for an unset size. */
    private const val DIMEN_UNSET = -3.4028235E38f

    @Volatile
    @JvmField
    var instance: DefaultSharedService? = null

    @JvmField
    var contextRef: WeakReference<*>? = null

    /**
     * Gates logDownload; while false that method writes nothing.
     */
    @JvmField
    var debugLogEnabled = false

    @JvmField
    var ready = false

    @JvmStatic
    fun applyTintColor(drawable: Drawable?, color: Int) {
        // A null drawable or Color.TRANSPARENT leaves the drawable untouched, so a transparent
        // color means no tint instead of an invisible drawable.
        drawable ?: return
        if (color == Color.TRANSPARENT) return
        // mutate() gives this drawable its own state, so the filter does not spread to other
        // drawables loaded from the same resource.
        drawable.mutate()
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the given color.
        drawable.colorFilter =
            BlendModeColorFilter(color, BlendMode.SRC_IN)
    }

    @JvmStatic
    fun setDrawableByGravity(view: TextView, drawable: Drawable?, gravity: Int) {
        // START and END are resolved to LEFT or RIGHT for the view's layout direction, so in a
        // right-to-left layout START becomes RIGHT.
        val resolved = Gravity.getAbsoluteGravity(gravity, view.resources.configuration.layoutDirection)
        // Only an exact single-side gravity matches. A combined value such as TOP together with
        // LEFT, or zero, falls to else and removes all four compound drawables. The drawable must
        // already have bounds, because setCompoundDrawables does not set them.
        when (resolved) {
            Gravity.LEFT -> view.setCompoundDrawables(drawable, null, null, null)
            Gravity.TOP -> view.setCompoundDrawables(null, drawable, null, null)
            Gravity.RIGHT -> view.setCompoundDrawables(null, null, drawable, null)
            Gravity.BOTTOM -> view.setCompoundDrawables(null, null, null, drawable)
            else -> view.setCompoundDrawables(null, null, null, null)
        }
    }

    @JvmStatic
    fun setEllipsizeMode(view: TextView, mode: TextUtils.TruncateAt?) {
        // Returning early on an unchanged mode also skips the marquee setup below, so a view
        // already in MARQUEE keeps its current selected and focusable state.
        if (view.ellipsize == mode) return
        view.ellipsize = mode
        if (mode == TextUtils.TruncateAt.MARQUEE) {
            // A marquee only scrolls while the view is selected, so selection and focusability are
            // forced on.
            if (!view.isSelected) view.isSelected = true
            if (!view.isFocusable) view.isFocusable = true
            // -1 makes the marquee repeat indefinitely.
            view.marqueeRepeatLimit = -1
        }
    }

    @JvmStatic
    fun setTopDrawableRes(view: TextView, resId: Int) {
        // The drawable is loaded through ContextHolder.context's resources, not through the view's
        // own context.
        val drawable = ContextHolder.context.resources.getDrawable(resId)
        // setCompoundDrawables expects bounds to be set already, so the drawable is sized to its
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, drawable, null, null)
    }

    @JvmStatic
    fun showPrivacySheet(context: Context, privacySheetParams: PrivacySheetParams) {
        // dialogRef is a weak reference, so get() can return null once the old dialog is
        // collected. That case and a dialog that is not showing both fall through to creating a
        // new one.
        val current = PrivacyDialog.dialogRef.get() as PrivacyDialog?
        if (current != null && current.isShowing) {
            // If the showing sheet's state equals the new params (by ==), the call does nothing.
            // Different params dismiss the showing sheet and replace it.
            if (current.state == privacySheetParams) return
            current.dismiss()
        }
        val dialog: Dialog = PrivacyDialog(context, privacySheetParams)
        // The reference is stored before show(), so later calls compare against this new dialog
        // even if showing it fails.
        PrivacyDialog.dialogRef = WeakReference(dialog)
        try {
            // Failures from show() are reported through ErrorReporter instead of propagating to
            // the caller.
            dialog.show()
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Starts [function] with [receiver] and resumes it through [completion]; a failure is
     * delivered to [completion] and rethrown.
     */
    @JvmStatic
    fun runSuspendBlock(
        function: Function2<*, *, *>,
        receiver: ik.a_2,
        completion: ik.a_2
    ) {
        try {
            // sj.f_2.a builds the block from function, receiver and completion, sj.f_2.b
            // transforms the result, and nk.h_2.h then starts it with Unit.
            val continuation = sj.f_2.b(sj.f_2.a(function, receiver, completion))
            nk.h_2.h(Unit, continuation)
        } catch (e: Throwable) {
            var error = e
            // A throwable of type ik.m0_2 is replaced by its b field, so completion and the caller
            // both see that inner error rather than the wrapper.
            if (error is ik.m0_2) {
                error = error.b
            }
            completion.resumeWith(c7.f_2.d(error))
            // Because the error is rethrown after resuming completion, the caller must also handle
            // the same error that completion already received.
            throw error
        }
    }

    @JvmStatic
    fun getSharedInstance(): SharedService {
        // This is double-checked locking. The first read skips the lock once the service exists.
        // The second read, inside the lock, stops two threads that both saw null from creating two
        // services.
        return instance ?: run {
            synchronized(CommonUtils::class.java) {
                instance ?: DefaultSharedService().also { instance = it }
            }
        }
    }

    @JvmStatic
    fun <T> readNullableParcelable(
        parcel: Parcel,
        creator: Parcelable.Creator<T>
    ): T? {
        // Reads the int flag written by writeNullableParcelable. Zero means null and nothing more
        // is read; any other value means the object's data follows. Both methods must be called at
        // matching positions in the same parcel.
        return if (parcel.readInt() != 0) {
            creator.createFromParcel(parcel)
        } else {
            null
        }
    }

    @JvmStatic
    fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Flags are passed as 0, so the object receives no PARCELABLE_WRITE_RETURN_VALUE hint.
            parcelable.writeToParcel(parcel, 0)
        }
    }

    /**
     * Perceptual hash: the 8x8 low-frequency block of the DCT of a 32x32 grayscale copy,
     * one bit per coefficient compared against the block's mean.
     */
    @JvmStatic
    fun computeImageHash(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        // Scaling to 32x32 with filtering fixes the input size for computeDct2d and keeps the
        // source's resolution out of the hash.
        val resized = Bitmap.createScaledBitmap(bitmap, 32, 32, true) ?: return null
        try {
            val pixels = IntArray(resized.width * resized.height)
            resized.getPixels(
                pixels,
                0,
                resized.width,
                0,
                0,
                resized.width,
                resized.height
            )
            // Each pixel is replaced in place by its luma, 0.299R + 0.587G + 0.114B truncated to
            // an int, and alpha is ignored. For example, pure red (255, 0, 0) becomes 76.
            for (i in pixels.indices) {
                val p = pixels[i]
                val r = Color.red(p)
                val g = Color.green(p)
                val b = Color.blue(p)
                pixels[i] = (r * 0.299 + g * 0.587 + b * 0.114).toInt()
            }

            val dct = computeDct2d(pixels)
            // Only the 8x8 corner of lowest frequencies is kept. Its rows are vertical frequency
            // and its columns horizontal frequency.
            val topLeft = Array(8) { i -> DoubleArray(8) { j -> dct[i][j] } }
            var sum = 0.0
            var count = 0
            for (row in topLeft) for (v in row) {
                sum += v; count++
            }
            // count is always 64, and the mean includes the [0][0] coefficient.
            val mean = sum / count
            val sb = StringBuilder()
            // Bits are emitted row by row of the 8x8 block, producing a 64-character string of '0'
            // and '1'. A coefficient exactly equal to the mean yields '1'.
            for (row in topLeft) for (v in row) sb.append(if (v >= mean) '1' else '0')
            return sb.toString()
        } finally {
            // createScaledBitmap may return the source itself, so the identity check keeps the
            // caller's bitmap from being recycled. Only the temporary copy is freed, and this also
            // happens when an exception escapes.
            if (!resized.isRecycled && resized !== bitmap) {
                resized.recycle()
            }
        }
    }

    /** Unnormalized 2D DCT of a 32x32 block given row by row. */
    @JvmStatic
    fun computeDct2d(pixels: IntArray): Array<DoubleArray> {
        // pixels must hold at least 32*32 = 1024 values in row-major order; entry i*32+j becomes
        // m[i][j].
        val n = 32
        val m = Array(n) { DoubleArray(n) }
        for (i in 0 until n) for (j in 0 until n) m[i][j] = pixels[i * n + j].toDouble()

        // The cosine argument is androidx.core.app.c.C(index, 2, 1, frequency) scaled by PI/64. It
        // is recomputed on every inner iteration rather than cached.
        fun dctValue(index: Int, frequency: Int): Double {
            return cos(androidx.core.app.c.C(index, 2, 1, frequency) * PI / (n * 2.0))
        }

        val tmp = Array(n) { DoubleArray(n) }
        // The first pass transforms along each row: tmp[x][u] combines the 32 columns of row x for
        // horizontal frequency u.
        for (u in 0 until n) {
            for (x in 0 until n) {
                var sum = 0.0
                for (y in 0 until n) {
                    sum += dctValue(y, u) * m[x][y]
                }
                tmp[x][u] = sum
            }
        }
        val out = Array(n) { DoubleArray(n) }
        // The second pass transforms tmp along columns, so out[v][u] holds vertical frequency v
        // and horizontal frequency u. Together the two passes cost 2 * 32^3 = 65,536
        // multiply-adds.
        for (v in 0 until n) {
            for (u in 0 until n) {
                var sum = 0.0
                for (x in 0 until n) {
                    sum += dctValue(x, v) * tmp[x][u]
                }
                out[v][u] = sum
            }
        }
        return out
    }

    /**
     * Removes the head node once it has timed out. Returns null while still waiting, or the
     * queue head itself after an idle wait that left the queue empty.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimedOutNode(): ql.e_2? {
        // ql.e_2.l is dereferenced with !!, so it must be set before this runs, or a
        // NullPointerException is thrown.
        val node: ql.e_2? = ql.e_2.l!!.f
        if (node == null) {
            // The queue is empty. Wait until either something is enqueued or the idle timeout
            // elapses.
            val startNanos: Long = System.nanoTime()
            ql.e_2.i.await(ql.e_2.j, TimeUnit.MILLISECONDS)
            // After the wait, the f link of l is checked again. l is returned only if that link is
            // still null and at least ql.e_2.k nanoseconds have passed since startNanos; an early
            // wake-up or a newly linked node gives null.
            return if (ql.e_2.l!!.f == null && System.nanoTime() - startNanos >= ql.e_2.k) {
                ql.e_2.l
            } else {
                null
            }
        }
        // node.g is measured against System.nanoTime(), so it must come from that same clock. A
        // positive difference is the remaining wait in nanoseconds.
        val waitNanos = node.g - System.nanoTime()

        // The head of the queue hasn't timed out yet. Await that.
        if (waitNanos > 0L) {
            ql.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
            // Every path that waits returns null, so the caller has to call again to recheck the
            // head.
            return null
        }

        // The head of the queue has timed out. Remove it.
        ql.e_2.l!!.f = node.f
        // Clearing the removed node's f link detaches it from the remaining chain before it is
        // returned.
        node.f = null
        return node
    }

    @JvmStatic
    fun convertTasks(list: List<Rendering.Phase.Event.Task>): ArrayList<EventTaskParams> {
        val tasks = ArrayList<EventTaskParams>()
        // The output keeps input order, and entries that map to nothing are dropped. For example,
        // a default instance, a TASK_NAME_START task and a task with an unlisted name yield a
        // single EventTaskParams of type Start.
        list.forEach { task ->
            val taskParams = if (task === Rendering.Phase.Event.Task.getDefaultInstance()) {
                null
            } else {
                val name = when (task.name) {
                    null -> null
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_START -> EventTaskType.Start
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE -> EventTaskType.Mute
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE -> EventTaskType.UnMute
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK -> EventTaskType.Track
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE -> EventTaskType.Close
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP -> EventTaskType.Skip
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN -> EventTaskType.Open
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW -> EventTaskType.Show
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE -> EventTaskType.Hide
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS -> EventTaskType.Progress
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE -> EventTaskType.Schedule
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY -> EventTaskType.LockVisibility
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY -> EventTaskType.UnlockVisibility
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN -> EventTaskType.NotifyOpen
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK -> EventTaskType.SimulateClick
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET -> EventTaskType.OpenPrivacySheet
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT -> EventTaskType.Repeat
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> EventTaskType.ToggleStateGroups
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND -> EventTaskType.Expand
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE -> EventTaskType.Collapse
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION -> EventTaskType.RequestPermission
                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK -> EventTaskType.ReportClick
                    else -> {
                        Logger.log {
                            "Unknown task type: ${task.name}"
                        }
                        null
                    }
                }
                name?.let {
                    EventTaskParams(
                        name,
                        task.target,
                        task.value,
                        task.stateGroupsList.toList()
                    )
                }
            }
            taskParams?.let {
                tasks.add(it)
            }
        }

        return tasks
    }

    @JvmStatic
    fun closeQuietly(vararg closeables: Closeable?) {
        // Null entries are skipped. Only IOException is swallowed, so any other exception from
        // close() propagates and leaves the remaining closeables unclosed.
        for (closeable in closeables) {
            try {
                closeable?.close()
            } catch (_: IOException) {
            }
        }
    }

    @JvmStatic
    fun hasTextOrDrawable(view: TextView): Boolean {
        // TextUtils.isEmpty treats both null and zero-length text as empty.
        val hasText = !TextUtils.isEmpty(view.text)
        if (hasText) {
            return true
        }
        // compoundDrawables has four slots (left, top, right, bottom), and any non-null slot
        // counts.
        for (drawable in view.compoundDrawables) {
            if (drawable != null) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun toTruncateAt(value: Int): TextUtils.TruncateAt? {
        // Values 1 to 4 map onto TruncateAt. Zero and any other value give null, which
        // setEllipsizeMode applies as no ellipsizing.
        return when (value) {
            1 -> TextUtils.TruncateAt.START
            2 -> TextUtils.TruncateAt.MIDDLE
            3 -> TextUtils.TruncateAt.END
            4 -> TextUtils.TruncateAt.MARQUEE
            else -> null
        }
    }

    @JvmStatic
    val displayMetrics2: DisplayMetrics get() = ContextHolder.context.resources.displayMetrics

    @JvmStatic
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    @JvmStatic
    fun dpToPixelsF(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

    @JvmStatic
    fun getStringRes(resId: Int): String = ContextHolder.context.resources.getString(resId)

    @JvmStatic
    fun getCompoundDrawableByGravity(view: TextView, gravity: Int): Drawable? {
        // Slot indices follow compoundDrawables order: 0 left, 1 top, 2 right, 3 bottom. START and
        // END resolve by layout direction, as in setDrawableByGravity.
        val drawables = view.compoundDrawables
        val resolved = Gravity.getAbsoluteGravity(gravity, view.resources.configuration.layoutDirection)
        val index = when (resolved) {
            Gravity.LEFT -> 0
            Gravity.TOP -> 1
            Gravity.RIGHT -> 2
            Gravity.BOTTOM -> 3
            else -> null
        }
        // A gravity that is not exactly one side yields null without reading the array.
        return index?.let { drawables[it] }
    }

    @JvmStatic
    fun getTypefaceForStyle(style: Int): Typeface {
        // 1 selects bold, both 2 and 3 select monospace, and 0 or any other value gives the
        // default typeface.
        return when (style) {
            1 -> Typeface.DEFAULT_BOLD
            2, 3 -> Typeface.MONOSPACE
            else -> Typeface.DEFAULT
        }
    }

    @JvmStatic
    fun createColoredSpan(start: Int, end: Int, template: String, color: String): SpannableString {
        val spannableString = SpannableString(template)
        // A negative start skips colouring and returns the plain template. Otherwise start and end
        // must lie inside template or setSpan throws. For example, ("Hello world", 6, 11,
        // "#FF0000") colours "world" red.
        if (start >= 0) {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse;
            // it is evaluated only when start >= 0.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    @JvmStatic
    fun isInputTypeSet(text: EditText): Boolean {
        // InputType.TYPE_NULL is 0, so any non-zero input type counts as set.
        return text.inputType != InputType.TYPE_NULL
    }

    @JvmStatic
    val isNotTestMode: Boolean get() = System.getProperty("enable.ffmpeg.kit.test.mode") == null

    @JvmStatic
    fun loadNativeLibrary(libName: String) {
        // In test mode nothing is loaded, and this method cannot fail.
        if (isNotTestMode) {
            try {
                System.loadLibrary(libName)
            } catch (e: UnsatisfiedLinkError) {
                // The load failure is rethrown as an Error naming brand, model, device, API level
                // and the three ABI lists, each passed through FFmpegKitConfig.a. The original
                // UnsatisfiedLinkError is kept as its cause.
                throw Error(
                    "FFmpegKit failed to start on " +
                        "brand: " + Build.BRAND +
                        ", model: " + Build.MODEL +
                        ", device: " + Build.DEVICE +
                        ", api level: " + Build.VERSION.SDK_INT +
                        ", abis: " + FFmpegKitConfig.a(Build.SUPPORTED_ABIS) +
                        ", 32bit abis: " + FFmpegKitConfig.a(Build.SUPPORTED_32_BIT_ABIS) +
                        ", 64bit abis: " + FFmpegKitConfig.a(Build.SUPPORTED_64_BIT_ABIS) +
                        ".", e
                )
            }
        }
    }

    @JvmStatic
    fun logDownload(text: String) {
        if (debugLogEnabled) {
            // Logged at debug level under the "OpenImage" tag with a "download---->" prefix.
            Log.d("OpenImage", "download---->$text")
        }
    }

    @JvmStatic
    fun interleaveStrings(first: String, second: String): String {
        // first must be the same length as second or exactly one character longer; otherwise
        // require throws IllegalArgumentException.
        require(first.length - second.length in 0..1) { "Invalid input received" }
        val string = StringBuilder(first.length + second.length)
        val length = first.length
        // Characters alternate starting with first, and when first is longer its last character
        // ends the result. For example, ("ace", "bd") gives "abcde" and ("ab", "cd") gives "acbd".
        for (index in 0 until length) {
            string.append(first[index])
            if (second.length > index) {
                string.append(second[index])
            }
        }
        return string.toString()
    }

    @JvmStatic
    fun parseCacheControl(headers: cl.f0_2): cl.i_2 {
        var noCache = false
        var noStore = false
        // -1 marks a numeric directive that did not appear.
        var maxAgeSeconds = -1
        var sMaxAgeSeconds = -1
        var isPrivate = false
        var isPublic = false
        var mustRevalidate = false
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false

        var canUseHeaderValue = true
        var headerValue: String? = null

        var i = 0
        val size = headers.size
        var pos: Int
        var directive: String
        var parameter: String?
        while (i < size) {
            // The header name and value at index i are read with headers.c and headers.f.
            val name: String = headers.c(i)
            val value: String = headers.f(i)

            if (name.equals("Cache-Control", true)) {
                if (headerValue != null) {
                    // Multiple cache-control headers means we can't use the raw value.
                    canUseHeaderValue = false
                } else {
                    headerValue = value
                }
            } else if (name.equals("Pragma", true)) {
                // A Pragma header also means the raw value can't be used.
                canUseHeaderValue = false
            } else {
                i++
                continue
            }

            pos = 0
            while (pos < value.length) {
                val tokenStart: Int = pos
                // A directive name ends at '=', ',' or ';', or at the end of the value.
                while (pos < value.length && value[pos] !in "=,;") {
                    pos++
                }

                // Trace for "max-age=60, no-cache": the first pass reads "max-age" with parameter
                // "60", the second reads an empty directive at ',', and the third trims "
                // no-cache" to "no-cache" with no parameter. Names are compared ignoring case, and
                // unknown directives match no branch and are ignored.
                directive = value.substring(tokenStart, pos).trim()

                // Without '=' the directive has no parameter, and its delimiter is consumed here.
                parameter = if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                    pos++ // Consume ',' or ';' (if necessary).
                    null
                } else {
                    pos++ // Consume '='.
                    // Skip spaces and tabs.
                    while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                        pos++
                    }

                    // Quoted string.
                    if (pos < value.length && value[pos] == '\"') {
                        pos++ // Consume '"' open quote.
                        val parameterStart: Int = pos
                        // A missing closing quote makes the rest of the value the parameter.
                        pos = value.indexOf('"', parameterStart).let { if (it == -1) value.length else it }
                        val parameter: String = value.substring(parameterStart, pos)
                        pos++ // Consume '"' close quote (if necessary).
                        parameter
                    } else {
                        // Unquoted string.
                        val parameterStart: Int = pos
                        // An unquoted parameter stops before ',' or ';' without consuming it. The
                        // next pass reads an empty directive there, which matches nothing and
                        // consumes the delimiter.
                        while (pos < value.length && value[pos] !in ",;") {
                            pos++
                        }
                        value.substring(parameterStart, pos).trim()
                    }
                }

                when {
                    "no-cache".equals(directive, ignoreCase = true) -> {
                        noCache = true
                    }

                    "no-store".equals(directive, ignoreCase = true) -> {
                        noStore = true
                    }

                    "max-age".equals(directive, ignoreCase = true) -> {
                        // The parameter, possibly null, goes to dl.c.x with -1 as the first
                        // argument. A repeated directive, even from another header, overwrites the
                        // earlier result.
                        maxAgeSeconds = dl.c.x(-1, parameter)
                    }

                    "s-maxage".equals(directive, ignoreCase = true) -> {
                        sMaxAgeSeconds = dl.c.x(-1, parameter)
                    }

                    "private".equals(directive, ignoreCase = true) -> {
                        isPrivate = true
                    }

                    "public".equals(directive, ignoreCase = true) -> {
                        isPublic = true
                    }

                    "must-revalidate".equals(directive, ignoreCase = true) -> {
                        mustRevalidate = true
                    }

                    "max-stale".equals(directive, ignoreCase = true) -> {
                        // max-stale passes Int.MAX_VALUE instead of -1 as the first argument to
                        // dl.c.x.
                        maxStaleSeconds = dl.c.x(Int.MAX_VALUE, parameter)
                    }

                    "min-fresh".equals(directive, ignoreCase = true) -> {
                        minFreshSeconds = dl.c.x(-1, parameter)
                    }

                    "only-if-cached".equals(directive, ignoreCase = true) -> {
                        onlyIfCached = true
                    }

                    "no-transform".equals(directive, ignoreCase = true) -> {
                        noTransform = true
                    }

                    "immutable".equals(directive, ignoreCase = true) -> {
                        immutable = true
                    }
                }
            }
            i++
        }

        if (!canUseHeaderValue) headerValue = null

        return cl.i_2(
            noCache,
            noStore,
            maxAgeSeconds,
            sMaxAgeSeconds,
            isPrivate,
            isPublic,
            mustRevalidate,
            maxStaleSeconds,
            minFreshSeconds,
            onlyIfCached,
            noTransform,
            immutable,
            headerValue
        )
    }

    /** Unsets the builder's text size and strips size spans from its text. */
    @JvmStatic
    fun clearTextSizes(builder: de.a_2) {
        // k is set to DIMEN_UNSET and j to Int.MIN_VALUE before the text is examined, so both are
        // reset even when a holds no spans.
        builder.k = DIMEN_UNSET
        builder.j = Int.MIN_VALUE
        // If a is null or not Spanned, the method stops here with nothing to strip.
        val text = builder.a as? Spanned ?: return

        if (text !is Spannable) {
            // A Spanned that is not Spannable cannot have spans removed, so it is replaced by a
            // SpannableString carrying the same spans.
            builder.a = SpannableString.valueOf(text)
        }

        val spannable = builder.a as Spannable
        // Querying for Any collects every span. Only AbsoluteSizeSpan and RelativeSizeSpan are
        // removed, and all other spans stay.
        val spans = spannable.getSpans(0, spannable.length, Any::class.java)

        for (span in spans) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                spannable.removeSpan(span)
            }
        }
    }

    @JvmStatic
    fun resolveTextSize(
        mode: Int,
        value: Float,
        width: Int,
        height: Int
    ): Float {
        // An unset value stays unset whatever the mode.
        if (value == DIMEN_UNSET) return DIMEN_UNSET
        // Mode 0 scales value by height, mode 1 by width, mode 2 returns it unchanged, and any
        // other mode yields DIMEN_UNSET. For example, mode 0 with value 0.05 and height 1080 gives
        // 54.0.
        val base = when (mode) {
            0 -> height
            1 -> width
            2 -> return value
            else -> return DIMEN_UNSET
        }
        return value * base
    }

    @JvmStatic
    fun setDrawableBounds(drawable: Drawable?, width: Int, height: Int) {
        if (drawable == null) return
        // With neither size positive, the drawable keeps its intrinsic size, which is -1 for a
        // drawable that has none.
        if (width <= 0 && height <= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            return
        }
        if (width > 0 && height > 0) {
            // When both sizes are positive they are used as given, ignoring the aspect ratio.
            drawable.setBounds(0, 0, width, height)
            return
        }
        // With only one size given, the other comes from the intrinsic aspect ratio, and a
        // non-positive intrinsic dimension falls back to the requested one. The divisor is always
        // positive: iw in the width branch and ih in the height branch.
        val iw = drawable.intrinsicWidth.takeIf { it > 0 } ?: width
        val ih = drawable.intrinsicHeight.takeIf { it > 0 } ?: height
        if (width > 0) {
            // Integer division truncates. Width 100 with intrinsic 50x25 gives height 100*25/50 =
            // 50, and intrinsic 30x20 gives 66.
            val newH = width * ih / iw
            drawable.setBounds(0, 0, width, newH)
        } else {
            // Reached only when height > 0 and width <= 0. For example, height 40 with intrinsic
            // 50x25 gives width 80.
            val newW = height * iw / ih
            drawable.setBounds(0, 0, newW, height)
        }
    }
}
