/*
 * A FrameLayout sized by AspectRatioMeasurer from aspectRatio, read from the FixAspectRatio
 * attribute when present and laid out again whenever it is set.
 */
package com.factory.framework.ui

import android.content.Context
import android.util.AttributeSet
import app.ui2.AspectRatioMeasurer
import android.widget.FrameLayout
import app.res.Styleable

/** A FrameLayout that keeps a width / height ratio (FixAspectRatio attr, 1 by default). */
open class FixAspectRatioFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var aspectRatio: Double = 1.0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, Styleable.FixAspectRatio)
            // Index 0 is the first entry of the Styleable.FixAspectRatio array; a missing value
            // gives 1.
            aspectRatio = a.getFloat(0, 1f).toDouble()
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measurer = AspectRatioMeasurer(aspectRatio)
        measurer.measure2(widthMeasureSpec, heightMeasureSpec)
        // Forcing EXACTLY specs makes FrameLayout take the measurer's width and height as they
        // are.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measurer.getMeasuredWidth(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measurer.getMeasuredHeight(), MeasureSpec.EXACTLY)
        )
    }
}
