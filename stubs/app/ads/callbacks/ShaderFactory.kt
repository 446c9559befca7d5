// Stand-in for a renamed Lottie/graphics shader supplier (app.ads.callbacks.ShaderFactory).
package app.ads.callbacks

import android.graphics.Shader

interface ShaderFactory {
    fun getShader(flag: Boolean): Shader?
}
