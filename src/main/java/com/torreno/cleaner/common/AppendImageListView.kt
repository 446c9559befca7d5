/*
 * A LinearLayout that can be inflated from XML; onMeasure only defers to LinearLayout, so it
 * measures exactly as its parent class does.
 */
package com.torreno.cleaner.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class AppendImageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
