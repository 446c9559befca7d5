// Stand-in for a renamed BidMachine rendering adapter: no ads on this machine.
package adapters

open class RenderingAdapter(@JvmField val callback: Callback) {
    interface Callback {
        fun onBrokenCreative(event: events.BrokenCreativeEvent)
    }
}
