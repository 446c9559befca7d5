// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

import java.util.concurrent.atomic.AtomicBoolean

open class SessionHolder(@JvmField val requester: WaterfallRequester) {
    @JvmField val loaded = AtomicBoolean(false)
}
