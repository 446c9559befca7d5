// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

open class NetworkAdUnit {
    @JvmField var id: String? = null
}
