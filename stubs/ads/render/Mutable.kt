// Stand-in for BidMachine rendering's Mutable (missing from ads.render): an element whose sound can be muted.
package ads.render

interface Mutable {
    fun mute(position: Int?)
    fun unmute(position: Int?)

    fun initialize() {}
}
