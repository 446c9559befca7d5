// Stand-in for media3's AudioProcessor.AudioFormat (renamed): only the unset marker.
package app.audio

open class AudioFormatSpec(@JvmField val sampleRate: Int, @JvmField val channelCount: Int, @JvmField val encoding: Int) {
    companion object {
        @JvmField
        val NOT_SET: AudioFormatSpec = AudioFormatSpec(-1, -1, -1)
    }
}
