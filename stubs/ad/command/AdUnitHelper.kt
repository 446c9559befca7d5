// Stand-in for BidMachine rendering's ad filter helper (missing from ad.command).
package ad.command

class AdUnitHelper(private val controller: AdManager, private val kind: Int)
