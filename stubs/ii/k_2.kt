// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package ii

/** A one-argument function (renamed). */
interface k_2 {
    fun f(error: Any): Any
}
