// Stand-in for a BidMachine GAM adapter callback missing from the decompiled sources: no ads on this machine.
package app.ads

import app.mediation.AdLoadListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import ui.AdError2
import waterfall.AdEventListener
import waterfall.AdResponseHolder

/** Reports a banner view's load result to the owner; [listener] is the adapter, [owner] its callback. */
class BannerLoadReporter(
    @JvmField val listener: Any?,
    @JvmField val owner: Any?,
    @JvmField val variant: Int,
) : AdListener() {
    override fun onAdLoaded() {
        val owner = owner
        val holder = listener
        if (owner is AdLoadListener) {
            owner.onLoaded()
        } else if (owner is AdEventListener && holder is AdResponseHolder) {
            holder.dispatch(Runnable { owner.onLoadSucceeded(holder, null) })
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val owner = owner
        val holder = listener
        if (owner is AdLoadListener) {
            owner.onLoadFailed()
        } else if (owner is AdEventListener && holder is AdResponseHolder) {
            val error = AdError2(AdError2.LOAD_FAILED, loadAdError.code, loadAdError.message)
            holder.dispatch(Runnable { owner.onLoadFailed(holder, error) })
        }
    }
}
