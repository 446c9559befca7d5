// Stand-in for hjq TitleBar (com.hjq.bar), not served here: a plain bar with a back button on the
// left, the title in the middle and a text action on the right.
package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The back button. */
    @JvmField
    val c: TextView = TextView(context).apply {
        text = "<"
        textSize = 20f
        gravity = Gravity.CENTER
        setPadding(dp(16), 0, dp(16), 0)
    }

    /** The title. */
    @JvmField
    val e: TextView = TextView(context).apply {
        textSize = 17f
        gravity = Gravity.CENTER
    }

    /** The title, as some screens name it. */
    @JvmField
    val d: TextView = e

    /** The right-hand action. */
    @JvmField
    val f: TextView = TextView(context).apply {
        textSize = 15f
        gravity = Gravity.CENTER
        setPadding(dp(16), 0, dp(16), 0)
    }

    private var listener: OnTitleBarListener? = null

    init {
        addView(c, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(e, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(f, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
        c.setOnClickListener { listener?.onLeftClick(this) }
        e.setOnClickListener { listener?.onTitleClick(this) }
        f.setOnClickListener { listener?.onRightClick(this) }
        if (minimumHeight == 0) minimumHeight = dp(48)
    }

    /** Sets the bar's listener. */
    fun b(listener: OnTitleBarListener?) {
        this.listener = listener
    }

    /** A back button that runs [onLeftClick]. */
    fun b(onLeftClick: () -> Unit) {
        b(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onLeftClick()
            }
        })
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
