// Stand-in for an R8-merged BidMachine init coroutine block (sdkinit.InitLaunchBlock): the SDK's init has nothing to fetch on this machine.
package sdkinit

open class InitLaunchBlock(@JvmField val kind: Int, @JvmField val completion: Any?)
