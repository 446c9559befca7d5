/*
 * Masks a view's drawing to a rounded rectangle whose corners can be squared one by one. The
 * radius and corner mask come from styled attributes, with 15 (all four corners rounded) as the
 * default. setSize must set the bounds before drawCorners uses them. drawCorners saves a layer and
 * paints a white rounded shape, patching unflagged corners square. It then opens a second layer
 * with an SRC_IN paint, so content drawn afterwards keeps only the pixels inside that shape.
 */
package app.ui2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import io.bidmachine.l2_2
import app.res.Styleable

class RoundedCornerDrawer(context: Context, val view: View, attrs: AttributeSet?) {
    val cornerBounds = RectF()
    val maskPaint = Paint()
    val fillPaint = Paint()
    var cornerRadius = l2_2.m(6)
    /**
     * Bits, judged by the rectangles drawn: 1 is top-left, 2 is top-right, 4 is bottom-left and 8
     * is bottom-right.
     */
    var cornerFlags = 15 // mask

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, Styleable.RoundedCorner)
            cornerRadius = a.getDimension(1, cornerRadius)
            cornerFlags = a.getInteger(0, cornerFlags)
            a.recycle()
        }

        maskPaint.isAntiAlias = true
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        fillPaint.isAntiAlias = true
        fillPaint.color = Color.WHITE
    }

    fun setSize(width: Int, height: Int) {
        // This is an operator set of left, top, right and bottom, giving a rectangle from (0,0) to
        // (width,height).
        cornerBounds[0f, 0f, width.toFloat()] = height.toFloat()
    }

    fun drawCorners(canvas: Canvas) {
        canvas.saveLayer(cornerBounds, fillPaint, Canvas.ALL_SAVE_FLAG)
        // A mask value of -99, or a zero radius, skips the whole mask, and only the first layer is
        // saved.
        if (cornerFlags != -99) {
            if (cornerRadius != 0f) {
                canvas.drawRoundRect(cornerBounds, cornerRadius, cornerRadius, fillPaint)
                // corners whose flag is not set are filled square
                val incorrectOpt = 15 xor cornerFlags
                // For example, a mask of 3 gives 15 xor 3 = 12, so only the two bottom corners are
                // drawn square.
                if (incorrectOpt and 1 != 0) {
                    canvas.drawRect(0f, 0f, cornerRadius, cornerRadius, fillPaint)
                }
                if (incorrectOpt and 2 != 0) {
                    canvas.drawRect(cornerBounds.right - cornerRadius, 0f, cornerBounds.right, cornerRadius, fillPaint)
                }
                if (incorrectOpt and 4 != 0) {
                    canvas.drawRect(0f, cornerBounds.bottom - cornerRadius, cornerRadius, cornerBounds.bottom, fillPaint)
                }
                if (incorrectOpt and 8 != 0) {
                    canvas.drawRect(cornerBounds.right - cornerRadius, cornerBounds.bottom - cornerRadius, cornerBounds.right, cornerBounds.bottom, fillPaint)
                }
                // SRC_IN keeps content drawn into this layer only where the white shape below is
                // opaque.
                canvas.saveLayer(cornerBounds, maskPaint, Canvas.ALL_SAVE_FLAG)
            }
        }
    }
}
