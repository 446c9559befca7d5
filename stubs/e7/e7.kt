// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package e7

/** Wraps an error for delivery (renamed); the mode is kept by the caller. */
fun b(error: Throwable, mode: Int): Throwable = error
