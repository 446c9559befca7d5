// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package loading

open class LoadResult(@JvmField val data: Any? = null)
