// Stand-in for a BidMachine SDK ad-loading class missing from the decompiled sources: no ads on this machine.
package ai

interface MediationParams {
    /** A named mediation parameter; none is carried here. */
    fun getString(key: String): String? = null
}
