package com.torreno.cleaner.video

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The image viewer's page layout: holds the shown [drawable], and a click on the page hands it to
 * [drawableClickListener] first (SwitchClickListener kind 9).
 */
class ScaleRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    fun interface DrawableClickListener {
        fun onClick(drawable: Drawable?)
    }

    /** The drawable shown on this page, or null before it loads. */
    var drawable: Drawable? = null

    /** Runs first on every click on the page. */
    var drawableClickListener: DrawableClickListener = DrawableClickListener {}
}
