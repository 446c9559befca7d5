// Stand-in for media3's AudioAttributes (renamed playback.MediaInfo): the platform attributes it wraps.
package playback

import android.media.AudioAttributes

open class MediaInfo {
    open fun attributes(): Attributes = Attributes()

    open class Attributes {
        @JvmField
        val audioAttributes: AudioAttributes = AudioAttributes.Builder().build()
    }
}
