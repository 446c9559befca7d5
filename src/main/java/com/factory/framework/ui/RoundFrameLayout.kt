/*
 * Draws a FrameLayout through a RoundedCornerDrawer built from its attrs, passing on each size and
 * radius change and running drawCorners before every draw pass.
 */
package com.factory.framework.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.ui2.RoundedCornerDrawer
import android.widget.FrameLayout

/** A FrameLayout with rounded corners (RoundedCorner attrs, 6dp by default). */
open class RoundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val drawer = RoundedCornerDrawer(context, this, attrs)

    fun setRoundRadius(radius: Float) {
        drawer.cornerRadius = radius
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawer.setSize(w, h)
    }

    /**
     * draw, not dispatchDraw, is overridden, so the canvas state set by drawCorners covers the
     * background and every child until restoreToCount pops it.
     */
    override fun draw(canvas: Canvas) {
        val count = canvas.saveCount
        drawer.drawCorners(canvas)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }
}
