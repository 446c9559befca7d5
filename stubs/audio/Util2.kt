// Stand-in for media3's Util.getAudioTrackChannelConfig under a renamed name (audio.Util2.toChannelMask).
package audio

import android.media.AudioFormat

object Util2 {
    @JvmStatic
    fun toChannelMask(channelCount: Int): Int = when (channelCount) {
        1 -> AudioFormat.CHANNEL_OUT_MONO
        2 -> AudioFormat.CHANNEL_OUT_STEREO
        6 -> AudioFormat.CHANNEL_OUT_5POINT1
        8 -> AudioFormat.CHANNEL_OUT_7POINT1_SURROUND
        else -> AudioFormat.CHANNEL_INVALID
    }
}
