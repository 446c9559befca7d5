// Stand-in for a BidMachine GAM adapter helper missing from the decompiled sources: builds plain requests.
package app.ads

import app.mediation.RequestConfig
import com.google.android.gms.ads.admanager.AdManagerAdRequest

object CastSession {
    @JvmStatic fun buildRequest(mediationParams: Any?, requestConfig: RequestConfig): AdManagerAdRequest =
        AdManagerAdRequest.Builder().build()
}
