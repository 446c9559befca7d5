// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import messages.LazyMessageSupplier

class AdapterCallback(val networkAdapter: NetworkAdapter, val type: Int) : LazyMessageSupplier {
    override fun get(): Any? = networkAdapter.getKey()
}
