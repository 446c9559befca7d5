// Stand-in for BidMachine rendering's resource load listener (renamed loading.AdLoadListener): kind 6 is an ad element's.
package loading

open class AdLoadListener(@JvmField val target: Any?, @JvmField val kind: Int)
