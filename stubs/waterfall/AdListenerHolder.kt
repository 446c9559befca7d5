// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

import events.EventTracker

open class AdListenerHolder : EventTracker {
    override val eventConfiguration: Any? = null
}
