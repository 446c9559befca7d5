// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

import io.bidmachine.AdsFormat
import io.bidmachine.protobuf.Waterfall

class CachedResponse(
    @JvmField val format: AdsFormat,
    @JvmField val adUnit: Waterfall.Configuration.AdUnit,
    @JvmField val resultInfo: AdResultInfo?,
)
