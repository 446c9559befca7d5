/*
 * Draws a horizontal progress bar as two lines in one paint: a full-width track in the background
 * color, then a stretch from the left edge in the line color, sized by percent. The line thickness
 * equals the measured height. onProgress redraws through postInvalidate, which may be called from
 * any thread.
 */
package io.bidmachine.rendering.internal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.annotation.VisibleForTesting

import adparams.ElementStyle

import render.AppearanceTarget
import ads.render.DefaultValues
import render.TipController

class LineProgressView(context: Context) : View(context), AppearanceTarget, TipController {

    @VisibleForTesting
    var percent: Float = 0f

    @VisibleForTesting
    var lineBackgroundColor: Int = 0

    @VisibleForTesting
    val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @VisibleForTesting
    var lineColor: Int = DefaultValues.foregroundColor

    /**
     * Only the colors change and nothing is invalidated, so they appear on the next redraw.
     */
    override fun applyAppearance(appearanceParams: ElementStyle) {
        appearanceParams.backgroundColor?.let {
            lineBackgroundColor = it
        }

        appearanceParams.strokeColor?.let {
            lineColor = it
        }
    }

    override fun onProgress(elapsed: Long, total: Long, progress: Float) {
        percent = progress
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineWidth = width - paddingLeft - paddingRight
        // x1 is the vertical middle of the line and is used as the y value of both end points.
        val x1 = measuredHeight / 2f + paddingTop
        with(linePaint) {
            color = lineBackgroundColor
            canvas.drawLine(paddingLeft.toFloat(), x1, (paddingLeft + lineWidth).toFloat(), x1, this)
            color = lineColor

            // percent runs from 0 to 100, so 300 px at 25 gives a 75 px bar.
            val widthProgress = lineWidth * percent / 100

            canvas.drawLine(paddingLeft.toFloat(), x1, paddingLeft + widthProgress, x1, this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        linePaint.strokeWidth = measuredHeight.toFloat()
    }
}
