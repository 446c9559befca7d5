// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import android.content.Context
import io.bidmachine.protobuf.InitResponse

class BidMachineAssetCacheInitializer {
    fun configure(context: Context, initResponse: InitResponse) {}
}
