/*
 * The class carries several unrelated roles, all driven by two shared fields: the boolean gate and
 * an untyped pool whose content depends on the constructor. As an animation state provider, it
 * reads an AdElementConfig from pool and computes start and end frames that slide the view off the
 * screen based on anchor alignment and direction. As a remote call, it sends gate, volume and mute
 * state in a parcel. As an observer, it forwards results to a downstream observer held in pool. It
 * also serves as a gate monitor, a text writer over a buffer in pool, and a recycler that posts to
 * a Handler. Each method casts pool to the type it needs, so calling a method that doesn't match
 * the constructor used throws ClassCastException.
 */
package app.core

import adparams.AdAnimationType
import adparams.AdElementConfig
import adparams.Alignment
import adparams.SettingsClickListener as Direction
import adparams.ResponseCallback as Insets
import adparams.SourceSpec
import adparams.ViewMode
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import animation.AnimationFrame
import animation.AnimationStateProvider
import com.bumptech.glide.load.engine.Resource
import app.core.k0_2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.cast.zzc
import com.google.android.gms.tasks.TaskCompletionSource
import l6.r_2
import messaging.Mailbox
import units.toPx

open class AnimatedStateHolder : AnimationStateProvider, RemoteCall<y6.u_2, TaskCompletionSource<Void>>, cj.c<Any?>
{
    /**
     * Its meaning depends on the role: readiness for the wait methods, "error already sent" for
     * the observer methods, a reentrancy guard in recycle, a flag written into the parcel by
     * accept, and zero alpha in getCurrentState.
     */
    @JvmField
    var gate: Boolean = false

    /**
     * Set only by the constructors; each role casts it to its own type (AdElementConfig, s6.u_2,
     * cj.c, ce.a_2 or Handler).
     */
    @JvmField
    var pool: Any? = null

    constructor()
    {
    }

    constructor(source: SourceSpec, ready: Boolean)
    {
        this.pool = source
        this.gate = ready
    }

    /** Kind 6 holds a mailbox; any other kind holds a main-thread handler used by [recycle]. */
    constructor(kind: Int, flag: Boolean)
    {
        when (kind) {
            6 -> pool = Mailbox(2)
            else -> pool = Handler(Looper.getMainLooper(), k0_2(0))
        }
    }

    /**
     * Pool holds the writer used by every write method; gate starts true.
     */
    constructor(writer: ce.a_2)
    {
        pool = writer
        gate = true
    }

    constructor(variant: Int)
    {
        pool = r_2.a
    }

    /**
     * For Appear, the view starts off the screen at the position computeSlideState derives from
     * the Appear spec, sliding Left when no easing is given; for Disappear, it starts from
     * wherever the view currently is.
     */
    override fun computeStartState(view: View, eventType: AdAnimationType): AnimationFrame
    {
        return when (eventType) {
            AdAnimationType.Appear -> {
                val element = pool as AdElementConfig
                val spec = element.animationParams[eventType]
                computeSlideState(view, element.elementLayoutParams, spec?.style, spec?.easing ?: Direction.Left)
            }
            AdAnimationType.Disappear -> getCurrentState(view)
        }
    }

    @Throws(RemoteException::class)
    override fun accept(client: y6.u_2, source: TaskCompletionSource<Void>)
    {
        // The parcel is filled in a fixed order (gate as 0/1, volume, muted as 0/1) and then sent
        // with code 8; the task completes with null only after zzd returns without throwing.
        val castApi = pool as s6.u_2
        val service = client.service as y6.d
        val volume = castApi.l
        val muted = if (castApi.m) 1 else 0
        val parcel = service.zza()
        zzc.zza
        parcel.writeInt(if (gate) 1 else 0)
        parcel.writeDouble(volume)
        parcel.writeInt(muted)
        service.zzd(8, parcel)
        source.setResult(null)
    }

    /**
     * For Appear, the view ends at the configured opacity (1 when unset) and the configured
     * translation in pixels; for Disappear, it ends off the screen in the opposite() of the
     * configured direction, so a Left entry exits to the opposite side.
     */
    override fun computeEndState(view: View, eventType: AdAnimationType): AnimationFrame
    {
        val element = pool as AdElementConfig
        val layout = element.elementLayoutParams
        return when (eventType) {
            AdAnimationType.Appear -> {
                val alpha = element.appearanceParams.opacity ?: 1f
                val context = view.context
                AnimationFrame(
                    alpha = alpha,
                    translateX = toPx(context, layout.translationX).toFloat(),
                    translateY = toPx(context, layout.translationY).toFloat(),
                )
            }
            AdAnimationType.Disappear -> {
                val spec = element.animationParams[eventType]
                computeSlideState(view, layout, spec?.style, (spec?.easing ?: Direction.Left).opposite())
            }
        }
    }

    /**
     * While gate is true, alpha is reported as 0 instead of the view's alpha; translation is
     * always taken from the view.
     */
    fun getCurrentState(view: View): AnimationFrame
    {
        return AnimationFrame(
            alpha = if (!gate) view.alpha else 0f,
            translateX = view.translationX,
            translateY = view.translationY,
        )
    }

    /**
     * NONE fades to alpha 0 in place; SLIDE places the view just past an edge of its parent; any
     * other or null style, or SLIDE with a null direction, returns the current state.
     */
    fun computeSlideState(
        view: View,
        layout: Insets,
        style: ViewMode?,
        direction: Direction?,
    ): AnimationFrame
    {
        return when (style) {
            ViewMode.NONE -> {
                AnimationFrame(alpha = 0f, translateX = view.translationX, translateY = view.translationY)
            }

            ViewMode.SLIDE -> {
                if (direction == null) {
                    getCurrentState(view)
                } else {
                    val context = view.context
                    val parent = view.parent as? View

                    val padRight = toPx(context, layout.rightInset).toFloat()
                    val padLeft = toPx(context, layout.leftInset).toFloat()
                    val padBottom = toPx(context, layout.bottomInset).toFloat()
                    val padTop = toPx(context, layout.topInset).toFloat()

                    val fixedWidth = toPx(context, layout.width)
                    val fixedHeight = toPx(context, layout.height)

                    // Use explicit size if set, otherwise measure the view
                    val adW: Float
                    val adH: Float
                    // Explicit sizes win; the view is measured only when one fixed dimension is
                    // missing and the view has not been measured yet.
                    if (fixedWidth > 0 && fixedHeight > 0 || view.measuredWidth != 0 && view.measuredHeight != 0) {
                        adW = if (fixedWidth > 0) fixedWidth.toFloat() else view.measuredWidth.toFloat()
                        adH = if (fixedHeight > 0) fixedHeight.toFloat() else view.measuredHeight.toFloat()
                    } else {
                        val origVis = view.visibility
                        // The view is made VISIBLE for the parent's measure pass so that it gets a
                        // measured size, and its original visibility is restored right after.
                        view.visibility = View.VISIBLE
                        parent?.measure(
                            View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.EXACTLY),
                        )
                        view.visibility = origVis
                        adW = if (fixedWidth > 0) fixedWidth.toFloat() else view.measuredWidth.toFloat()
                        adH = if (fixedHeight > 0) fixedHeight.toFloat() else view.measuredHeight.toFloat()
                    }

                    var tx = toPx(context, layout.translationX).toFloat()
                    var ty = toPx(context, layout.translationY).toFloat()

                    // Without a View parent, the ad's own size stands in for the container size.
                    val wSource = parent?.measuredWidth?.toFloat() ?: adW
                    val hSource = parent?.measuredHeight?.toFloat() ?: adH

                    // Anchor precedence is start, then end, then center; vertically it is top,
                    // then middle, then bottom. With no anchor, the alignment is null and the
                    // translation stays at its configured value.
                    val horizontalAlignment = (layout.startAnchor
                        ?: layout.endAnchor
                        ?: layout.centerAnchor)?.alignment

                    val verticalAlignmemt = (layout.topAnchor
                        ?: layout.middleAnchor
                        ?: layout.bottomAnchor)?.alignment

                    // Example for Right: with LEFT alignment, a parent width of 1080 and padRight
                    // 16, tx becomes 1064; with CENTER alignment and an ad width of 300, tx
                    // becomes (1080+300)/2 = 690. For Left with LEFT alignment, tx becomes -300-16
                    // = -316.
                    when (direction) {
                        Direction.Right -> when (horizontalAlignment) {
                            Alignment.LEFT -> tx = wSource - padRight
                            Alignment.CENTER -> tx = (wSource + adW) / 2
                            Alignment.RIGHT -> tx = adW - padLeft
                            else -> {}
                        }
                        Direction.Left -> when (horizontalAlignment) {
                            Alignment.LEFT -> tx = -adW - padRight
                            Alignment.CENTER -> tx = -(wSource + adW) / 2
                            Alignment.RIGHT -> tx = -wSource - padLeft
                            else -> {}
                        }
                        Direction.Down -> when (verticalAlignmemt) {
                            Alignment.TOP -> ty = hSource - padBottom
                            Alignment.MIDDLE -> ty = (hSource + adH) / 2.0f
                            Alignment.BOTTOM -> ty = adH - padTop
                            else -> {}
                        }
                        Direction.Up -> when (verticalAlignmemt) {
                            Alignment.TOP -> ty = -adH - padBottom
                            Alignment.MIDDLE -> ty = -(hSource + adH) / 2.0f
                            Alignment.BOTTOM -> ty = -hSource - padTop
                            else -> {}
                        }
                    }

                    // Alpha is kept as is, so a slide moves the view without fading it.
                    AnimationFrame(
                        alpha = view.alpha,
                        translateX = tx,
                        translateY = ty,
                    )
                }
            }

            else -> getCurrentState(view)
        }
    }

    /**
     * Loops because wait can return spuriously; in the shown code, waiters are woken only by
     * notifyAll in tryAcquire.
     */
    @Synchronized
    @Throws(InterruptedException::class)
    fun awaitReady()
    {
        while (!gate) {
            (this as Object).wait()
        }
    }

    @Synchronized
    fun awaitUninterruptibly()
    {
        var ie = false
        // Interrupts are swallowed so the wait continues until gate opens; the interrupt status is
        // then restored so callers can still see it.
        while (!gate) {
            try {
                (this as Object).wait()
            } catch (ex: InterruptedException) {
                ie = true
            }
        }
        if (ie) Thread.currentThread().interrupt()
    }

    @Synchronized
    fun closeGate()
    {
        gate = false
    }

    fun openGate()
    {
        gate = true
    }

    fun resetGate()
    {
        gate = false
    }

    /** @return true only for the one caller that actually flipped it */
    @Synchronized
    fun tryAcquire(): Boolean
    {
        if (!gate) {
            // notifyAll wakes the threads parked in awaitReady and awaitUninterruptibly, which
            // then recheck gate.
            gate = true
            (this as Object).notifyAll()
            return true
        }
        return false
    }

    override fun k(o: Any?)
    {
        // Passes a successful response's b through unchanged; on failure, it sets gate first so
        // that later onComplete and onError calls are dropped, then reports the error built by
        // wl.c.
        val response = o as vl.o0_2<*>
        val successful = response.a.h()
        val downstream = pool as cj.c<Any?>
        if (successful) {
            downstream.k(response.b)
        } else {
            gate = true
            val httpError = wl.c(response)
            try {
                downstream.onError(httpError)
            } catch (e: Throwable) {
                // If downstream onError itself throws, that throwable goes to a.a_2.L, and it is
                // reported through a.a_2.C together with httpError.
                a.a_2.L(e)
                a.a_2.C(ej.c(httpError, e))
            }
        }
    }

    /**
     * Byte, short and int values are widened to Long and appended as decimal text, so -5 becomes
     * the string "-5".
     */
    fun writeByte(value: Byte)
    {
        (pool as ce.a_2).j(value.toLong().toString())
    }

    fun writeChar(value: Char)
    {
        val writer = pool as ce.a_2
        // f is called with the current end c and a count of 1 before the char is stored at c, and
        // c is then advanced by one.
        writer.f(writer.c, 1)
        (writer.d as CharArray)[writer.c++] = value
    }

    fun writeInt(value: Int)
    {
        (pool as ce.a_2).j(value.toLong().toString())
    }

    override fun o(disposable: dj.b)
    {
        (pool as cj.c<Any?>).o(disposable)
    }

    override fun onComplete()
    {
        // Suppressed once gate is set by a failed response in k, so downstream never sees a
        // terminal event after that error.
        if (!gate) {
            (pool as cj.c<Any?>).onComplete()
        }
    }

    override fun onError(e: Throwable)
    {
        // A second error that arrives after gate is set is not forwarded; it is wrapped as the
        // cause of an AssertionError and reported through a.a_2.C.
        if (!gate) {
            (pool as cj.c<Any?>).onError(e)
        } else {
            val assertion = AssertionError("This should never happen! Report as a bug with the full stacktrace.")
            assertion.initCause(e)
            a.a_2.C(assertion)
        }
    }

    fun writeLong(value: Long)
    {
        (pool as ce.a_2).j(value.toString())
    }

    fun writeString(v: String)
    {
        (pool as ce.a_2).j(v)
    }

    fun writeShort(value: Short)
    {
        (pool as ce.a_2).j(value.toLong().toString())
    }

    /** Writes [value] in double quotes, escaping the characters the escape tables mark. */
    fun writeQuoted(value: String)
    {
        val writer = pool as ce.a_2
        // Two extra slots for the quotes: for "abc" written at c=10, the opening quote goes at 10,
        // the text at 11 to 13, the closing quote at 14, and c becomes 15.
        val required = value.length + 2
        writer.f(writer.c, required)
        val array = writer.d as CharArray
        val start = writer.c
        val first = start + 1
        array[start] = '"'
        val length = value.length
        value.toCharArray(array, first, 0, length)
        val end = length + first
        var pos = first
        // Fast path: the text is copied in bulk and scanned; characters whose code is beyond the
        // marker table, or whose marker is 0, need no escaping.
        while (pos < end) {
            val ch = array[pos]
            val markers = yk.g0_2.b
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                pos++
                continue
            }
            // A character needs escaping: rewrite the rest of the text from here on
            val textLength = value.length
            // From the first marked character on, each character is rewritten at pos, and f(pos,
            // 2) is called before each one to cover a two-character escape.
            for (index in (pos - first) until textLength) {
                writer.f(pos, 2)
                val charAt = value[index]
                val escapeMarkers = yk.g0_2.b
                val next: Int
                if (charAt.code < escapeMarkers.size) {
                    val marker = escapeMarkers[charAt.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 means the replacement string from yk.g0_2.a is written in full;
                        // any other nonzero marker writes a backslash followed by the marker's
                        // value as a char.
                        if (marker.toInt() == 1) {
                            val escaped = yk.g0_2.a[charAt.code]!!
                            writer.f(pos, escaped.length)
                            val buffer = writer.d as CharArray
                            escaped.toCharArray(buffer, pos, 0, escaped.length)
                            writer.c = escaped.length + pos
                            pos = writer.c
                            continue
                        }
                        val buffer = writer.d as CharArray
                        buffer[pos] = '\\'
                        buffer[pos + 1] = marker.toInt().toChar()
                        pos += 2
                        writer.c = pos
                        continue
                    }
                    val buffer = writer.d as CharArray
                    next = pos + 1
                    buffer[pos] = charAt
                } else {
                    val buffer = writer.d as CharArray
                    next = pos + 1
                    buffer[pos] = charAt
                }
                pos = next
            }
            // The closing quote goes after the rewritten text, and c moves past it so the next
            // write appends after the quote.
            writer.f(pos, 1)
            (writer.d as CharArray)[pos] = '"'
            writer.c = pos + 1
            return
        }
        array[end] = '"'
        writer.c = end + 1
    }

    @Synchronized
    fun recycle(resource: Resource<*>, postToHandler: Boolean)
    {
        // Recycling inline sets gate for the duration of the call, so a nested recycle on the same
        // thread (synchronized is reentrant) is posted to the handler instead of recursing; with
        // postToHandler true, the resource is always posted as message 1.
        if (!gate && !postToHandler) {
            gate = true
            resource.recycle()
            gate = false
        } else {
            (pool as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    fun skip()
    {
    }

    fun ignore()
    {
    }

}
