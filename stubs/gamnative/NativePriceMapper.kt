// Stand-in for a BidMachine GAM adapter callback missing from the decompiled sources: no ads on this machine.
package gamnative

import app.admob.AdRequestUtils
import com.google.android.gms.ads.AdValue
import io.bidmachine.protobuf.Waterfall

object NativePriceMapper {
    @JvmStatic fun toEstimatedPrice(adValue: AdValue): Waterfall.Result.EstimatedPrice = AdRequestUtils.toEstimatedPrice(adValue)
    @JvmStatic fun extractEstimatedPrice(obj: Any, path: Array<String>): Waterfall.Result.EstimatedPrice? =
        AdRequestUtils.extractEstimatedPrice(obj, path)
}
