/*
 * On each start or stop of playback, shows the ImageView at binding.d only while paused and points
 * the seek bar at ShuffleVideoItem.sharedPlayer. It removes the pending runnable first, so this
 * path never queues it twice, and reposts it only while that player is playing.
 */
package app.gallery2

import android.widget.ImageView
import androidx.media3.common.Player
import app.util2.setVisible
import com.torreno.cleaner.random.ToggleSeekBar

class ShuffleVideoPlayerListener(private val holder : ShuffleViewHolder) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val binding = holder.binding
        (binding.d as ImageView).setVisible(!isPlaying)

        val seekBar = binding.l as ToggleSeekBar
        val activePlayer = ShuffleVideoItem.sharedPlayer
        seekBar.player = activePlayer

        val handler = seekBar.handler
        val pendingRunnable = seekBar.pendingRunnable
        handler.removeCallbacks(pendingRunnable)
        if (activePlayer != null && activePlayer.isPlaying) {
            handler.post(pendingRunnable)
        }
    }

}
