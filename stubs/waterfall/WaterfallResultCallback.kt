// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

class WaterfallResultCallback(@JvmField val requester: WaterfallRequester)
