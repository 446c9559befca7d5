// Stand-in for ExoPlayer 2's SphericalGLSurfaceView (not served): no 360 video here.
package com.google.android.exoplayer2.video.spherical

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

open class SphericalGLSurfaceView(context: Context) : View(context) {
    @JvmField var h: SurfaceTexture? = null
    @JvmField var i: Surface? = null
    @JvmField val b: Any = CopyOnWriteArrayList<Any?>()
}
