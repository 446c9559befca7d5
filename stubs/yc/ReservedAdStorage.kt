// Stand-in for BidMachine's reserved GAM ad storage (renamed yc.ReservedAdStorage, not served): ads reserved by network ad unit; none is here.
package yc

import io.bidmachine.NetworkAdUnit

open class ReservedAdStorage {
    private val reserved = java.util.concurrent.ConcurrentHashMap<NetworkAdUnit, Any>()

    fun reserve(unit: NetworkAdUnit, ad: Any) {
        reserved[unit] = ad
    }

    fun findReserved(unit: NetworkAdUnit?): Any? = if (unit == null) null else reserved.remove(unit)
}
