// Stand-in for BidMachine's copy of media3's SphericalGLSurfaceView: only the fields the app's files read (its
// video surface listeners, surface texture and surface); no video here.
package io.bidmachine.media3.exoplayer.video.spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

open class SphericalGLSurfaceView {
    @JvmField val b = CopyOnWriteArrayList<app.media4.u_2>()
    @JvmField var h: SurfaceTexture? = null
    @JvmField var i: Surface? = null
}
