/*
 * Draws a countdown badge: a filled disc, an arc over it that starts at the top, and the countdown
 * number centered inside. updateBounds recomputes the geometry fields on construction, on size
 * changes and after appearance updates. startAnimation cancels any pending frame task. Unless
 * paused is set, it then marks the ProgressTimer running, stamps its start time and posts a new
 * DispatchTask.
 */
package io.bidmachine.rendering.internal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View

import adview.ProgressListener
import adview.ProgressTimer

import ad.command.DispatchTask

import adparams.ElementStyle

import render.AppearanceTarget
import ads.render.DefaultValues

import app.link.MainThread

import handler.HandlerHolder

import taskutil.Runnables

import utils.DisplayUtils

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

open class CircularTimerView(context: Context) : View(context), AppearanceTarget {

    /**
     * This is the pending frame task, which startAnimation cancels before it posts a replacement.
     */
    @JvmField var frameCallback: DispatchTask? = null

    /**
     * This is the number shown in the middle; while it is 0, onDraw draws nothing.
     */
    @JvmField var countdownValue: Int = 0
    @JvmField val arcBounds: RectF = RectF()
    /**
     * This is the arc rectangle, inset by half the stroke width so the stroke stays inside
     * arcBounds.
     */
    @JvmField val progressBounds: RectF = RectF()
    @JvmField val animation: ProgressTimer = ProgressTimer().apply {
        running = false
        duration = 0L
        elapsed = 0L
        startTime = 0L
    }
    @JvmField val paused = AtomicBoolean(false)
    /**
     * Percent value: 100 gives a zero sweep and 0 gives a full ring.
     */
    @JvmField var progress = 100f
    /**
     * This is the sign of the sweep; -1, set by setClockwise(true), sweeps counterclockwise on an
     * Android canvas.
     */
    @JvmField var direction: Byte = -1
    @JvmField var listener: ProgressListener? = null
    @JvmField var onlyVisibleWork = false

    @JvmField val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField var centerX: Float = 0.toFloat()
    @JvmField var centerY: Float = 0.toFloat()
    @JvmField var strokeWidth: Float = 0.toFloat()

    init {
        backgroundPaint.run {
            color = DefaultValues.backgroundColor
            style = Paint.Style.FILL
        }

        progressPaint.run {
            color = DefaultValues.foregroundColor
            style = Paint.Style.STROKE
        }

        textPaint.run {
            color = DefaultValues.foregroundColor
            style = Paint.Style.FILL
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }

        setLayerType(View.LAYER_TYPE_SOFTWARE, null)


        // updateBounds replaces these 54 dp values at once with the arc center, which is 0 and 0
        // while the view has no size.
        centerX = DisplayUtils.dpToPx(context, 54f).toFloat()
        centerY = DisplayUtils.dpToPx(context, 54f).toFloat()
        strokeWidth = DisplayUtils.dpToPx(context, 3f).toFloat()
        progressPaint.strokeWidth = strokeWidth
        updateBounds()
    }

    /**
     * Only non-null values apply, and the font keeps the default family and takes just its style.
     * Bounds are recomputed because the stroke width sets both the inset and the text size.
     */
    final override fun applyAppearance(appearanceParams: ElementStyle) {
        appearanceParams.font?.let {
            textPaint.typeface = Typeface.create(Typeface.DEFAULT, it.style)
        }
        appearanceParams.backgroundColor?.let {
            backgroundPaint.color = it
        }
        appearanceParams.strokeWidth?.let { DisplayUtils.dpToPx(context, it) }?.let {
            strokeWidth = it.toFloat()
            progressPaint.strokeWidth = strokeWidth
        }
        appearanceParams.strokeColor?.let {
            progressPaint.color = it
        }

        updateBounds()
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    fun updateBounds() {
        val paddingWidth = paddingLeft + paddingRight
        val paddingHeight = paddingTop + paddingBottom
        // Worked case: a 200 by 100 px view with no padding and a stroke of 6 gives arcBounds
        // 50,0,150,100 and progressBounds 53,3,147,97. The text size is (100 − 12) × 0.7071 × 0.9
        // ≈ 56.
        val minDimension = min(width - paddingWidth, height - paddingHeight)
        val startX = (width - minDimension) / 2f
        val startY = (height - minDimension) / 2f
        with(arcBounds) {
            set(startX, startY, startX + minDimension, startY + minDimension)
            centerX = centerX()
            centerY = centerY()
        }
        val offset = strokeWidth / 2f
        with(progressBounds) {
            set(
                arcBounds.left + offset,
                arcBounds.top + offset,
                arcBounds.right - offset,
                arcBounds.bottom - offset
            )
        }
        // text size fits the square inscribed in the inner circle
        textPaint.textSize = (arcBounds.width() - strokeWidth * 2) * 0.70710677f * 0.9f
    }

    fun startAnimation() {
        animation.run {
            running = false
            frameCallback?.let {
                // Hands the old task to Runnables.notifyRunnable with true, then removes it from
                // HandlerHolder.handler.
                Runnables.notifyRunnable(it, true)
                HandlerHolder.handler.removeCallbacks(it)
                frameCallback = null
            }

            // When paused, it returns with running false and no task posted.
            if (paused.get()) {
                return
            }

            running = true
            startTime = SystemClock.elapsedRealtime()
            val task = DispatchTask(this@CircularTimerView, 2)
            frameCallback = task
            MainThread.postDelayed(task, 16L)
        }
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Skips drawing while the view has no size or the countdown shows 0.
        if (width == 0 || height == 0 || countdownValue == 0) return

        // Example: progress 75 gives 360 − 270 = 90 degrees, and direction -1 makes that -90.
        val progressSweepAngle: Float = direction * ((360f - progress * 360f * 0.01f))

        // With FILL style, a full 360-degree arc paints a solid disc.
        canvas.drawArc(
            arcBounds,
            0f,
            360f,
            false,
            backgroundPaint
        )

        // On an Android canvas, 270 degrees is the top of the circle, where the arc starts.
        canvas.drawArc(
            progressBounds,
            270f,
            progressSweepAngle,
            false,
            progressPaint
        )

        val text = countdownValue.toString()
        // Ascent is negative, so subtracting half of descent plus ascent centers the glyphs on
        // centerY.
        canvas.drawText(text, centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint)
    }

    open fun setClockwise(clockwise: Boolean) {
        direction = if (clockwise) -1 else 1
    }

    open fun setDuration(duration: Long) {
        animation.run {
            this.duration = duration
            // Resets the elapsed and start times but does not start the timer; startAnimation does
            // that.
            elapsed = 0L
            startTime = SystemClock.elapsedRealtime()
        }
    }

    open fun setListener(listener: ProgressListener?) {
        this.listener = listener
    }

    open fun setOnlyVisibleWork(onlyVisibleWork: Boolean) {
        this.onlyVisibleWork = onlyVisibleWork
    }
}
