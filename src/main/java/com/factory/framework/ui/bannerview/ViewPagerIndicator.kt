/*
 * Draws one square dot per page of a ViewPager, centred in the view, and swaps which dot uses the
 * selected drawable as pages change. setupWithViewPager must run first: until then count is 0 and
 * nothing is drawn, and the page count is read only there. Dot size and spacing come from the
 * public fields, which are read at measure and draw time.
 */
package com.factory.framework.ui.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of page dots under a ViewPager: one [indicatorHeight]-sized dot per page,
 * [indicatorPadding] apart, the current page drawn with [selectedDrawable].
 */
class ViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var indicatorPadding = 0
    var indicatorHeight = 0
    var indicatorCorner = 0
    var selectedDrawable: Drawable? = null
    var unselectedDrawable: Drawable? = null

    private var count = 0
    private var current = 0

    fun setupWithViewPager(viewPager: ViewPager) {
        // With no adapter there are no dots, and the view measures as its padding alone.
        count = viewPager.adapter?.count ?: 0
        current = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 3 dots of height 10 with padding 5 give 3*10 + 2*5 = 40; with 0 dots
        // coerceAtLeast keeps the gap term at 0 instead of -5.
        val width = count * indicatorHeight + (count - 1).coerceAtLeast(0) * indicatorPadding
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(indicatorHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = count * indicatorHeight + (count - 1).coerceAtLeast(0) * indicatorPadding
        // Centres the row; if the view is narrower than the row, left goes negative and the outer
        // dots are cut off evenly on both sides.
        var left = (width - total) / 2
        val top = (height - indicatorHeight) / 2
        for (i in 0 until count) {
            // A null drawable leaves its slot empty, but the next dot still moves along by a full
            // step.
            val dot = if (i == current) selectedDrawable else unselectedDrawable
            dot?.setBounds(left, top, left + indicatorHeight, top + indicatorHeight)
            dot?.draw(canvas)
            left += indicatorHeight + indicatorPadding
        }
    }
}
