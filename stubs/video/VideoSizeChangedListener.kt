// Stand-in for BidMachine rendering's R8 lambda (renamed video.VideoSizeChangedListener): keeps the container's aspect ratio at the video's.
package video

import android.media.MediaPlayer
import io.bidmachine.rendering.internal.adform.video.player.media.VideoPlayerContainer

class VideoSizeChangedListener(private val container: VideoPlayerContainer) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
        container.setVideoAspectRatio(width.toFloat() / height.toFloat())
    }
}
