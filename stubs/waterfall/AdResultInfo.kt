// Stand-in for a BidMachine waterfall class missing from the decompiled sources: no ads on this machine.
package waterfall

import io.bidmachine.protobuf.Waterfall

class AdResultInfo(
    @JvmField val estimatedPrice: Waterfall.Result.EstimatedPrice?,
    @JvmField val adResponse: String?,
)
