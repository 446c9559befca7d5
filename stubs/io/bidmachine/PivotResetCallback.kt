// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import java.util.concurrent.atomic.AtomicBoolean

object PivotResetCallback {
    @JvmField val registered = AtomicBoolean(false)
}
