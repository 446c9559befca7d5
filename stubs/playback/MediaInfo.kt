// Stand-in for media3's AudioAttributes under a renamed name (playback.MediaInfo): plain media attributes.
package playback

import android.media.AudioAttributes

open class MediaInfo {
    open fun attributes(): Attributes = Attributes()

    open class Attributes {
        @JvmField
        val audioAttributes: AudioAttributes = AudioAttributes.Builder().build()
    }
}
