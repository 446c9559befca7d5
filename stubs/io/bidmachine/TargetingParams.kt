// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import android.location.Location

class TargetingParams {
    /** The targeting values the app set (none here). */
    class Data(
        @JvmField val city: String? = null,
        @JvmField val zip: String? = null,
        @JvmField val deviceLocation: Location? = null,
    )
}
