/*
 * Lays every visible child into one inset box and paints a filled rounded rectangle with a shadow
 * layer behind them. Attributes are read once in init; onMeasure adds room for the shadow around
 * the largest child, onLayout turns the radius and insets into both the child bounds and
 * contentRect, and dispatchDraw fills a path built from contentRect before the children draw.
 * Direction 1 gives a downward shadow with rounder bottom corners, and any other value a shadow
 * offset by shadowDx and shadowDy. Setters change a field, refresh the paint where it depends on
 * it, and request a redraw or a new layout.
 */
package com.torreno.cleaner.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorInt
import app.res.Styleable as StyleAttrs
import kotlin.math.max
import kotlin.math.min

/**
 * 带阴影效果的布局容器
 * 支持自定义圆角、阴影大小、颜色和方向
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Compared with the integer read from the styleable; only BOTTOM is ever tested, so every
     * other value behaves as centre.
     */
    companion object {
        // 阴影方向常量
        private const val SHADOW_DIRECTION_CENTER = 0  // 中心阴影
        private const val SHADOW_DIRECTION_BOTTOM = 1  // 底部阴影

        // 默认值常量
        private const val DEFAULT_SHADOW_RADIUS = 10f
        private const val DEFAULT_SHADOW_COLOR = 0x88000000.toInt()
        /**
         * This and DEFAULT_SHADOW_RADIUS go straight to getDimension, so when the attribute is
         * absent they are used as raw pixels, not scaled by density.
         */
        private const val DEFAULT_CORNER_RADIUS = 12f
        private const val DEFAULT_BACKGROUND_COLOR = Color.WHITE
        private const val DEFAULT_INSET = 0
    }

    // 绘制相关对象
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reset and rebuilt from contentRect on every draw.
     */
    private val shadowPath = Path()
    /**
     * Set in onLayout and read in dispatchDraw, so it stays empty until the first layout.
     */
    private val contentRect = RectF()

    // 属性变量
    private var shadowRadius = DEFAULT_SHADOW_RADIUS
    private var shadowColor = DEFAULT_SHADOW_COLOR
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var cornerRadius = DEFAULT_CORNER_RADIUS
    private var backgroundColor = DEFAULT_BACKGROUND_COLOR
    /**
     * Extra pixel inset that shrinks the child box inside the painted shape without moving the
     * shape.
     */
    private var shadowInset = DEFAULT_INSET

    // 阴影方向
    private var shadowDirection = SHADOW_DIRECTION_CENTER

    init {
        // Each attribute is read by its index in the styleable array, and an absent one keeps the
        // given default; recycle must come after the last read.
        context.obtainStyledAttributes(attrs, StyleAttrs.ShadowLayout).apply {
            shadowRadius = getDimension(
                41, DEFAULT_SHADOW_RADIUS
            )
            shadowColor = getColor(
                37, DEFAULT_SHADOW_COLOR
            )
            cornerRadius = getDimension(
                36, DEFAULT_CORNER_RADIUS
            )
            shadowDx = getDimension(
                39, shadowDx
            )
            shadowDy = getDimension(
                40, shadowDy
            )
            backgroundColor = getColor(
                34, DEFAULT_BACKGROUND_COLOR
            )
            shadowInset = getDimensionPixelSize(
                35, DEFAULT_INSET
            )
            shadowDirection = getInt(
                38, SHADOW_DIRECTION_CENTER
            )
            recycle()
        }

        // Older Android versions draw shadow layers on shapes only in software, so the view
        // renders through a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        updatePaint()
    }

    /**
     * Public and called by the setters, so it must run after any change to colour, radius or
     * direction.
     */
    fun updatePaint() {
        paint.apply {
            color = backgroundColor
            style = Paint.Style.FILL
            shader = null

            // Bottom mode ignores shadowDx and shadowDy, offsets the shadow down by half the
            // radius and uses 90% of the colour's alpha; radius 10 and alpha 136 give an offset of
            // (0, 5) and alpha 122.
            if (shadowDirection == SHADOW_DIRECTION_BOTTOM) {
                val baseRadius = shadowRadius
                setShadowLayer(baseRadius, 0f, baseRadius / 2,
                    shadowColor.let { color ->
                        val alpha = (Color.alpha(color) * 0.9f).toInt().clampUInt8()
                        Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
                    })
            } else {
                setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
            }
        }
    }

    /**
     * A ViewGroup skips onDraw by default, so the shape is painted here, before super draws the
     * children over it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        shadowPath.reset()

        if (shadowDirection == SHADOW_DIRECTION_BOTTOM) {
            val cornerRadiusI = cornerRadius
            // The eight radii are x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so a radius of 12 gives 12 on top and 14.4 below.
            shadowPath.addRoundRect(
                contentRect, floatArrayOf(
                    cornerRadiusI,
                    cornerRadiusI,
                    cornerRadiusI,
                    cornerRadiusI,
                    cornerRadiusI * 1.2f,
                    cornerRadiusI * 1.2f,
                    cornerRadiusI * 1.2f,
                    cornerRadiusI * 1.2f
                ), Path.Direction.CW
            )
        } else {
            shadowPath.addRoundRect(
                contentRect, cornerRadius, cornerRadius, Path.Direction.CW
            )
        }

        // One fill paints the shape and, through the paint's shadow layer, its shadow.
        canvas.drawPath(shadowPath, paint)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Bottom mode keeps little side space because its shadow falls straight down.
        val horizontalInset = if (shadowDirection == SHADOW_DIRECTION_BOTTOM) {
            (shadowRadius / 4).toInt()
        } else {
            shadowRadius.toInt()
        }

        // Centre mode, radius 10, no padding or inset, 200 by 100 px: children get (10, 5, 190,
        // 80) and contentRect the same; a shadowInset of 4 moves only the children, to (14, 9,
        // 186, 76).
        val contentLeft = paddingLeft + horizontalInset + shadowInset
        val contentTop = paddingTop + (shadowRadius / 2).toInt() + shadowInset
        val contentRight = measuredWidth - paddingRight - horizontalInset - shadowInset
        val contentBottom =
            measuredHeight - paddingBottom - (shadowRadius * 2).toInt() - shadowInset

        // Every visible child gets the same box whatever size it measured, so children are
        // stacked.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                child.layout(contentLeft, contentTop, contentRight, contentBottom)
            }
        }

        contentRect.set(
            (paddingLeft + horizontalInset).toFloat(),
            paddingTop + (shadowRadius / 2).toFloat(),
            (measuredWidth - paddingRight - horizontalInset).toFloat(),
            (measuredHeight - paddingBottom - shadowRadius * 2).toFloat()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Children are measured against the full spec given to this layout, not one reduced by the
        // shadow space.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        var maxWidth = 0
        var maxHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                maxWidth = max(maxWidth, child.measuredWidth)
                maxHeight = max(maxHeight, child.measuredHeight)
            }
        }

        // Extra space reserved for the shadow. With radius 10, bottom mode adds 4 px of width and
        // 30 px of height, and centre mode adds 20 px of width and 25 px of height.
        val horizontalShadow = if (shadowDirection == SHADOW_DIRECTION_BOTTOM) {
            (shadowRadius / 4).toInt() * 2
        } else {
            (shadowRadius * 2).toInt()
        }

        val verticalShadow = if (shadowDirection == SHADOW_DIRECTION_BOTTOM) {
            (shadowRadius * 3).toInt()
        } else {
            (shadowRadius / 2).toInt() + (shadowRadius * 2).toInt()
        }

        val finalWidth = maxWidth + paddingLeft + paddingRight + horizontalShadow + shadowInset * 2
        val finalHeight = maxHeight + paddingTop + paddingBottom + verticalShadow + shadowInset * 2

        // EXACTLY keeps the given size, AT_MOST caps the computed size, and UNSPECIFIED uses it as
        // is.
        widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(finalWidth, widthSize)
            else -> finalWidth
        }

        heightSize = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(finalHeight, heightSize)
            else -> finalHeight
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Does not call super, so no background drawable is set; the colour only fills the painted
     * shape.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
        updatePaint()
        invalidate()
    }

    fun setShadowRadius(radius: Float) {
        shadowRadius = radius
        updatePaint()
        invalidate()
        // The insets depend on the radius, so a change needs a new layout as well as a redraw.
        requestLayout()
    }

    fun setShadowColor(@ColorInt color: Int) {
        shadowColor = color
        updatePaint()
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        // The corner radius is used only when the path is rebuilt, so a redraw is enough.
        invalidate()
    }

    fun setShadowDirection(direction: Int) {
        // An unchanged direction returns early; a change alters both the paint and the insets.
        if (shadowDirection != direction) {
            shadowDirection = direction
            updatePaint()
            invalidate()
            requestLayout()
        }
    }
}

/**
 * Keeps a colour channel within 0 to 255.
 */
private fun Int.clampUInt8(): Int {
    return coerceIn(0, 255)
}
