// Stand-in for hjq TitleBar's click listener: left click is the one a lambda supplies.
package com.hjq.bar

fun interface OnTitleBarListener {
    fun onLeftClick(titleBar: TitleBar)

    fun onTitleClick(titleBar: TitleBar) {}

    fun onRightClick(titleBar: TitleBar) {}
}
