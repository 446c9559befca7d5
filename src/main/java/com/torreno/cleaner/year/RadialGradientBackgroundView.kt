/*
 * Paints a background of three radial gradients stacked in one circle centred on the view, each
 * drawn in turn through one shared Paint whose shader is swapped before that layer. Centre and
 * radius are recomputed from the current size on every draw.
 */
package com.torreno.cleaner.year

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class RadialGradientBackgroundView : View {
    /**
     * Reused for all three layers; only its shader changes between draws.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Only the inflation-style constructors exist, so every caller passes an AttributeSet
     * argument, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 计算圆心坐标
        val centerX = width / 2f
        val centerY = height / 2f
        // 计算半径
        val radius = maxOf(width, height) / 2f
        var colors = intArrayOf(
            Color.parseColor("#FFD4BD"),
            Color.parseColor("#FFFFFF")
        )
        paint.shader = RadialGradient(
            centerX,
            centerY,
            radius,
            colors[0],
            colors[1],
            Shader.TileMode.CLAMP
        )
        canvas.drawCircle(centerX, centerY, radius, paint)

        colors = intArrayOf(
                Color.parseColor("#FFE2B5"),
                Color.parseColor("#FFFBF6"),
        )

        paint.shader = RadialGradient(
            centerX,
            centerY,
            radius,
            colors[0],
            colors[1],
            Shader.TileMode.CLAMP
        )
        canvas.drawCircle(centerX, centerY, radius, paint)
        // The leading 40 is the alpha byte, so the rim tint is drawn at about a quarter opacity.
        val colorTransparent = Color.parseColor("#40FFFBA8")
        paint.shader = RadialGradient(
            centerX,
            centerY,
            radius,
            Color.TRANSPARENT,
            colorTransparent,
            Shader.TileMode.CLAMP
        )
        canvas.drawCircle(centerX, centerY, radius, paint)
    }

}
