// Stand-in for a BidMachine header-bidding source (renamed nd.p_2): d its network, e its placement.
package nd

open class p_2(@JvmField val d: Any? = null, @JvmField val e: Any? = null)
