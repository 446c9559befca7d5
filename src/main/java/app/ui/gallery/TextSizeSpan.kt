/*
 * Draws its span of text at a fixed textSize and keeps it vertically centred on the surrounding
 * line. getSize measures with a paint copy at that size, then stores the width and metrics; draw
 * reuses bigFontMetrics for the baseline. getSize must run first because bigFontMetrics is
 * lateinit.
 */
package app.ui.gallery

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class TextSizeSpan(val textSize: Float) : ReplacementSpan() {

    lateinit var bigFontMetrics: Paint.FontMetrics
    var textWidth: Float = 0f

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textToDraw = text?.subSequence(start, end).toString()
        if (textToDraw.isEmpty()) return

        // Working on a copy leaves the caller's paint unchanged for the rest of the line.
        val textPaint = Paint(paint)
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        textPaint.typeface = paint.typeface
        textPaint.color = paint.color
        textPaint.style = Paint.Style.FILL
        val origPaintFont: Paint.FontMetrics = paint.getFontMetrics()

        // 计算垂直中点
        val centerY = y + (origPaintFont.ascent + origPaintFont.descent) / 2f
        // 计算大字号文本以该中点垂直居中时的基线y坐标
        val textY = centerY - (bigFontMetrics.ascent + bigFontMetrics.descent) / 2f
        // Example: original ascent -20 and descent 5 give centerY = y - 7.5. Large ascent -40 and
        // descent 10 give textY = centerY + 15 = y + 7.5.
        canvas.drawText(textToDraw, x, textY, textPaint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textToDraw = text?.subSequence(start, end).toString()
        if (textToDraw.isEmpty()) return 0
        val textPaint = Paint(paint)
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        textPaint.typeface = paint.typeface
        textPaint.color = paint.color
        textPaint.style = Paint.Style.FILL

        textWidth = textPaint.measureText(textToDraw)
        bigFontMetrics = textPaint.fontMetrics
        // Writing the larger metrics into fm makes the line tall enough for the bigger text. toInt
        // truncates each value toward zero.
        fm?.apply {
            top = bigFontMetrics.top.toInt()
            ascent = bigFontMetrics.ascent.toInt()
            descent = bigFontMetrics.descent.toInt()
            bottom = bigFontMetrics.bottom.toInt()
        }
        return textWidth.toInt()
    }
}
