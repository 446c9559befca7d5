package com.ironsource

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Kind 18: the image browser's trash mode draws under a transparent status bar; its root view
 * keeps its content below the status bar by taking the bar's height as top padding.
 */
class ui_2(@JvmField val target: Any?, @JvmField val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        return insets
    }
}
