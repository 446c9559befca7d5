// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

open class AdUnitHelper
