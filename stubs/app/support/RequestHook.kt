// Stand-in for an R8-merged BidMachine request hook (renamed app.support.RequestHook).
package app.support

open class RequestHook(@JvmField val kind: Int)
