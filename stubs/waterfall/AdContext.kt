// Stand-in for a BidMachine waterfall class missing from the decompiled sources: no ads on this machine.
package waterfall

open class AdContext
