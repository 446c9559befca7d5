// Stand-in for BidMachine rendering's DeliveryType (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

open class DeliveryType {
    companion object {
        @JvmField val STREAM = DeliveryType()
        @JvmField val PRELOAD = DeliveryType()
    }
}
