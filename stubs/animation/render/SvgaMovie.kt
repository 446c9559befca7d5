// Stand-in for SVGAPlayer's SVGAVideoEntity (R8-renamed animation.render.SvgaMovie; SVGAPlayer is not served): only the members its callers use.
package animation.render

import android.media.SoundPool
import app.svga.SvgaFrame

open class SvgaMovie(
    @JvmField val videoSize: VideoSize = VideoSize(0.0, 0.0),
    @JvmField val layers: List<Sprite> = emptyList(),
    @JvmField val soundCues: List<SoundCue> = emptyList(),
    @JvmField var soundPool: SoundPool? = null
) {
    class VideoSize(@JvmField val width: Double, @JvmField val height: Double)

    /** One sprite: its frames by index, image key and name. */
    class Sprite(
        @JvmField val spriteName: String?,
        @JvmField val spriteKey: String?,
        @JvmField val frames: List<SvgaFrame>
    )

    /** A sound that starts on frame and stops once startFrame is reached. */
    class SoundCue(@JvmField val frame: Int, @JvmField val startFrame: Int, @JvmField val soundId: Int?) {
        @JvmField var streamId: Int? = null
    }
}
