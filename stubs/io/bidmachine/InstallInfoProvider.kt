// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import android.content.Context

class InstallInfoProvider {
    companion object {
        @JvmStatic fun collectInstallInfo(provider: InstallInfoProvider, context: Context) {}
    }
}
