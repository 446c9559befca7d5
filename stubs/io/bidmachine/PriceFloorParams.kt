// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

class PriceFloorParams {
    private val floors = LinkedHashMap<String, Double>()
    fun addPriceFloor(id: String, value: Double): PriceFloorParams {
        floors[id] = value
        return this
    }
}
