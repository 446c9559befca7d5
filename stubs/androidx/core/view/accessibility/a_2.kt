// Stand-in for an R8-merged media3 helper (a_2): sets the default spatialization behaviour (auto).
package androidx.core.view.accessibility

import android.media.AudioAttributes
import audio.SpatializationCompat

object a_2 {
    @JvmStatic fun e(builder: AudioAttributes.Builder) {
        SpatializationCompat.apply(builder, 0)
    }
}
