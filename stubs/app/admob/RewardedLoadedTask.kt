// Stand-in for a BidMachine GAM adapter task missing from the decompiled sources: no GAM ad ever loads on this machine, so it has nothing to report.
package app.admob

class RewardedLoadedTask(@JvmField val target: Any?, @JvmField val payload: Any?, @JvmField val type: Int) : Runnable {
    override fun run() {}
}
