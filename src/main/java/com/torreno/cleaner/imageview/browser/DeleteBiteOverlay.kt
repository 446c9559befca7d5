/*
 * Draws one bitmap from a mipmap resource in the top-right corner of this view, fading it in as
 * biteProgress rises from 0 to 1. Setting biteProgress clamps it, shows or hides the view and
 * requests a redraw. onDraw then turns the same value into the paint's alpha.
 */
package com.torreno.cleaner.imageview.browser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2

class DeleteBiteOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE
) : View(context, attrs, defStyleAttr) {
    companion object {
        private const val DEFAULT_STYLE = 0
    }

    private val bitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { alpha = 0 }
    /**
     * Decoded on first use, which is the first draw with progress above zero, and reused
     * afterwards.
     */
    private val biteBitmap: Bitmap by lazy {
        AppCompatResources.getDrawable(context, R.mipmap.bg_left_holder)!!.toBitmap()
    }
    private val biteRect = RectF()

    var biteProgress: Float = 0f
        set(value) {
            // Out-of-range input is clamped, so 1.7 becomes 1 and -0.2 becomes 0, which also hides
            // the view.
            field = value.coerceIn(0f, 1f)
            visibility = if (field > 0f) View.VISIBLE else View.INVISIBLE
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (biteProgress <= 0f) return
        val biteSize = l2_2.l(100)
        val photoRect = biteRect
        val maskBmp = biteBitmap
        // The square's side is biteSize pixels, anchored to the right edge and the top.
        photoRect.set(
            width - biteSize.toFloat(),
            0f,
            width.toFloat(),
            biteSize.toFloat()
        )
        // For example, progress 0.5 gives 127, half opacity.
        bitePaint.alpha = (255 * biteProgress).toInt().coerceIn(0, 255)
        canvas.drawBitmap(maskBmp, null, photoRect, bitePaint)
    }
}
