// Stand-in for an obfuscated Chartboost helper (com.chartboost.sdk.impl.kd_2) that runs a click listener for a view.
package com.chartboost.sdk.impl

import android.view.View

object kd_2 {
    @JvmStatic
    fun a(listener: () -> Unit, view: View) {
        listener()
    }

    @JvmStatic
    fun a(owner: kd_2, error: Throwable?) {}
}
