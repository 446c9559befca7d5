// Stand-in for R8's merged API-31 outline holder filed under gms internal.ads (RenderEffect calls the browser's guide and detail card make).
package com.google.android.gms.internal.ads

import android.graphics.RenderEffect
import android.graphics.Shader
import android.view.View
import io.bidmachine.l2_2

object a_2 {
    /** The frosted blur behind the browser's action row, 20 dp like the similar screen's header blur. */
    @JvmStatic
    fun x(mode: Shader.TileMode): RenderEffect =
        RenderEffect.createBlurEffect(l2_2.l(20).toFloat(), l2_2.l(20).toFloat(), mode)

    /** Clears the view's render effect. */
    @JvmStatic
    fun s(view: View) {
        view.setRenderEffect(null)
    }
}
