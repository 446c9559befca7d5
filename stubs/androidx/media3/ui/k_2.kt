// Stand-in for media3 internals (R8 helper): k_2. Only the members callers use; no ads, nothing recorded.
package androidx.media3.ui

import android.window.SurfaceSyncGroup

object k_2 {
    @JvmStatic
    fun r(): SurfaceSyncGroup = SurfaceSyncGroup("k_2")
}
