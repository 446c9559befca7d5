// Stand-in for media3's AudioAttributes Api29 helper.
package audio

import android.media.AudioAttributes

object CapturePolicyCompat {
    @JvmStatic fun apply(builder: AudioAttributes.Builder, policy: Int) {
        builder.setAllowedCapturePolicy(policy)
    }
}
