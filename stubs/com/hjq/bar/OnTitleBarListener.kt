// Stand-in for hjq TitleBar's listener (com.hjq.bar), not served here.
package com.hjq.bar

import android.view.View

interface OnTitleBarListener {
    fun onLeftClick(view: View) {}

    fun onTitleClick(view: View) {}

    fun onRightClick(view: View) {}
}
