// Stand-in for a renamed four-corner gradient shader (app.ads.callbacks.LinearGradientShader, not served): a diagonal platform LinearGradient over the colors.
package app.ads.callbacks

import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader

class LinearGradientShader(bounds: RectF, colors: IntArray) :
    LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, null, Shader.TileMode.CLAMP)
