// Stand-in for media3's spatializer state listener (renamed spatial.SpatializerStateCallback): reacts to nothing.
package spatial

import android.media.Spatializer
import settings.SpatializerConfig

open class SpatializerStateCallback(@JvmField val config: SpatializerConfig, @JvmField val kind: Int) :
    Spatializer.OnSpatializerStateChangedListener {
    override fun onSpatializerEnabledChanged(spatializer: Spatializer, enabled: Boolean) {}

    override fun onSpatializerAvailableChanged(spatializer: Spatializer, available: Boolean) {}
}
