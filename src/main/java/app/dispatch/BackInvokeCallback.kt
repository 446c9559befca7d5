/*
 * Forwards the platform back-gesture callback to one of seven handlers, picked by the id fixed at
 * construction; f1 holds the receiver and must have the type that id's branch casts it to.
 */
package app.dispatch

import android.window.OnBackInvokedCallback

import com.five_corp.ad.AdActivity
import com.ironsource.sdk.controller.ControllerActivity
import com.vungle.ads.internal.ui.l_2

import yads.aw3

// Back-gesture callback that forwards to the screen selected by [id].
class BackInvokeCallback(val f1: Any?, val id: Int) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (id) {
            0 -> {
                aw3.a((f1 as aw3))
            }
            1 -> {
                ControllerActivity.b((f1 as ControllerActivity))
            }
            2 -> {
                (f1 as com.mbridge.msdk.config.activity.backdispatcher.b).a()
            }
            3 -> {
                (f1 as AdActivity).a()
            }
            4 -> {
                (f1 as j8.b).c()
            }
            5 -> {
                l_2.b((f1 as l_2))
            }
            else -> {
                // Any id outside 0 to 5 lands here, so f1 must then be the rendering AdActivity or
                // the cast throws ClassCastException.
                val state = io.bidmachine.rendering.internal.AdActivity.b_3
                (f1 as io.bidmachine.rendering.internal.AdActivity).a()
            }
        }
    }
}
