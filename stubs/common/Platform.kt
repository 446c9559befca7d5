// Stand-in for media3's Util as an ad SDK renamed it (common.Platform); only the members called.
package common

import android.os.Build

object Platform {
    @JvmField val sdkVersion: Int = Build.VERSION.SDK_INT
}
