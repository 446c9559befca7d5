// Stand-in for an AppLovin SDK internal that R8 filed a window helper under (com.applovin.impl.sdk.y_2; not served):
// A lets the window draw behind the system bars (API 30+).
package com.applovin.impl.sdk

import android.os.Build
import android.view.Window

object y_2 {
    @JvmStatic
    fun A(window: Window) {
        if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(false)
    }
}
