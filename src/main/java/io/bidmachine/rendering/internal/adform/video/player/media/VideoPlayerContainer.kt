/*
 * Shows video in a frame layout whose single child, an aspect-ratio texture view, fills it and
 * sends surface-texture events to a VideoSurfaceListener built on this container. Assigning a
 * media player pushes its width-to-height ratio to that view and attaches a size-change listener.
 */
package io.bidmachine.rendering.internal.adform.video.player.media

import android.content.Context
import android.media.MediaPlayer
import android.view.Gravity
import android.view.Surface
import android.widget.FrameLayout

import app.video.PlaybackListener
import video.VideoSizeChangedListener
import app.video.VideoSurfaceListener

import io.bidmachine.rendering.internal.view.AspectRatioTextureView

class VideoPlayerContainer(context: Context) : FrameLayout(context) {

    // ---------------------------------- Private -----------------------------------------------------
    private val textureView = AspectRatioTextureView(context).apply { surfaceTextureListener = VideoSurfaceListener(this@VideoPlayerContainer) }
    // ---------------------------------- Public -------------------------------------------------------
    var listener: PlaybackListener? = null
    var mediaPlayer: MediaPlayer? = null
            set(value) {
                // A null value skips setup and only clears the field.
                value?.apply {
                    // This is float division, so a 1920 by 1080 video gives about 1.78.
                    setVideoAspectRatio(videoWidth.toFloat() / videoHeight.toFloat())
                    setOnVideoSizeChangedListener(VideoSizeChangedListener(this@VideoPlayerContainer))
                }
                field = value
            }

    var surface: Surface? = null

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    // ---------------------------------- Methods -------------------------------------------------------
    fun setVideoAspectRatio(aspectRatio: Float) {
        // Forwards the ratio to the texture view; the container keeps no copy.
        textureView.setVideoAspectRatio(aspectRatio)
    }


    companion object {
        const val INITIAL_STATE = 0
    }
}
