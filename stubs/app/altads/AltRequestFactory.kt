// Stand-in for a BidMachine GAM adapter helper missing from the decompiled sources: builds plain requests.
package app.altads

import app.mediation.RequestConfig
import com.google.android.gms.ads.admanager.AdManagerAdRequest

object AltRequestFactory {
    @JvmStatic fun build(mediationParams: Any?, requestConfig: RequestConfig): AdManagerAdRequest =
        AdManagerAdRequest.Builder().build()
}
