// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package network

import android.os.Build

object AndroidVersion {
    @JvmStatic val sdkInt: Int get() = Build.VERSION.SDK_INT
}
