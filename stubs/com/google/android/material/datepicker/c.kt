// Stand-in for Material's CalendarItemStyle.create under its R8 name (datepicker.c.a): reads a calendar item style.
package com.google.android.material.datepicker

import android.content.Context

class c private constructor(@JvmField val styleResId: Int) {
    companion object {
        @JvmStatic
        fun a(context: Context, styleResId: Int): c = c(styleResId)
    }
}
