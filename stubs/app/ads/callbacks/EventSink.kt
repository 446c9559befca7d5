// Stand-in for a renamed graphics shader-supplier interface (app.ads.callbacks.EventSink, not served); only the member the app's files override.
package app.ads.callbacks

import android.graphics.Shader

interface EventSink {
    fun shader(useGradient: Boolean): Shader
}
