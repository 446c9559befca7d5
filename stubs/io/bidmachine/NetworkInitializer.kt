// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import tracking.EventTracker
import java.util.concurrent.CopyOnWriteArraySet

class NetworkInitializer(@JvmField val networkName: String) {
    @JvmField val eventTracker: EventTracker = BidMachineTrackingObject()

    fun fail(message: String?) {
        activeInitializers.remove(this)
    }

    companion object {
        @JvmField val activeInitializers = CopyOnWriteArraySet<NetworkInitializer>()
    }
}
