// Stand-in for a renamed media3 internal (the spatializer state listener of the track selector): ignores changes.
package spatial

import android.media.Spatializer

open class SpatializerStateCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : Spatializer.OnSpatializerStateChangedListener {
    override fun onSpatializerEnabledChanged(spatializer: Spatializer, enabled: Boolean) {}
    override fun onSpatializerAvailableChanged(spatializer: Spatializer, available: Boolean) {}
}
