/*
 * Wraps the texture in a Surface when it becomes available, passing it to the container's media
 * player if one exists and storing it on the container. When the texture is destroyed while the
 * listener's VideoPlayer is ready, it reports a "Surface Destroyed" error.
 */
package app.video

import adparams.ErrorInfo
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import events.PlayerEventHandler
import io.bidmachine.rendering.internal.adform.video.player.media.VideoPlayerContainer as b

/** Hands the texture's surface to the player and reports an error when it is destroyed during playback. */
class VideoSurfaceListener(@JvmField val player: b) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val surface = Surface(surfaceTexture)
        // runCatching swallows any exception from setSurface, so the surface is still stored
        // below.
        runCatching { player.mediaPlayer?.setSurface(surface) }
        player.surface = surface
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // not used!!!
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        val listener = player.listener
        if (listener != null) {
            val videoPlayer = (listener as PlayerEventHandler).target as VideoPlayer
            // An exception from isReady() counts as not ready, so no error is reported.
            val ready = try {
                videoPlayer.isReady()
            } catch (e: Exception) {
                false
            }
            if (ready) videoPlayer.reportError(ErrorInfo("Surface Destroyed"))
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        // not used!!!
    }
}
