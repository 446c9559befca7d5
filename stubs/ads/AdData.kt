// Stand-in for a BidMachine header-bidding class missing from the decompiled sources: no network answers here.
package ads

import com.explorestack.protobuf.adcom.Ad

open class AdData(@JvmField val ad: Ad) {
    private val params: MutableMap<String, Any?> = HashMap()
    fun getParams(): MutableMap<String, Any?> = params
    open fun isBrareRo(): Boolean = false
}
