// Stand-in for a BidMachine GAM adapter task missing from the decompiled sources: no GAM ad ever loads on this machine, so it has nothing to report.
package app.admob

import com.google.android.gms.ads.AdValue

class PaidEventRunnable(@JvmField val target: Any?, @JvmField val adValue: AdValue, @JvmField val type: Int) : Runnable {
    override fun run() {}
}
