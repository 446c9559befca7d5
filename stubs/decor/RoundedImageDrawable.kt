// Stand-in for BidMachine rendering's drawables (renamed RoundedImageDrawable): draws the bitmap scaled to the bounds, with its border settings kept.
package decor

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Draws the bitmap stretched over the bounds, so the scale type, rounded corners and border set on
 * this stub are never drawn.
 */
open class RoundedImageDrawable(@JvmField val bitmap: Bitmap) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    @JvmField var scaleType: ImageView.ScaleType = DEFAULT_SCALE_TYPE
    @JvmField var cornerRadius: Float = 0.0f
    @JvmField val cornersRounded: BooleanArray = BooleanArray(4)
    @JvmField var borderWidth: Float = 0.0f
    @JvmField val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    @JvmField var borderColors: ColorStateList = ColorStateList.valueOf(0)

    open fun update() {
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        @JvmField
        val DEFAULT_SCALE_TYPE: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    }
}
