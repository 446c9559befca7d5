// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

class RequesterTask(@JvmField val requester: WaterfallRequester, @JvmField val type: Int) : Runnable {
    override fun run() {}
}
