// Stand-in for a BidMachine waterfall request (renamed waterfall.b0_2): d is its name.
package waterfall

open class b0_2(@JvmField val d: Any? = null)
