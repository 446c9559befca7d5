// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package com.explorestack.protobuf

/** A value supplier (renamed). */
interface c5_2 {
    fun zza(): kotlin.Any
}
