// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import io.bidmachine.protobuf.AdCachePlacementControl
import java.util.concurrent.ConcurrentHashMap

object AdCacheManager {
    @JvmField val placementControls = ConcurrentHashMap<String, AdCachePlacementControl>()
}
