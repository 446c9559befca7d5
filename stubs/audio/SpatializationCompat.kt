// Stand-in for media3's AudioAttributes Api32 helper (spatialization behaviour).
package audio

import android.media.AudioAttributes

object SpatializationCompat {
    @JvmStatic fun apply(builder: AudioAttributes.Builder, behavior: Int) {
        try {
            AudioAttributes.Builder::class.java.getMethod("setSpatializationBehavior", Int::class.javaPrimitiveType)
                .invoke(builder, behavior)
        } catch (e: ReflectiveOperationException) {
            // Older platform: no spatialization setting.
        }
    }
}
