// Stand-in for BidMachine rendering's Repeatable (missing from ads.render): an element that can replay.
package ads.render

interface Repeatable {
    fun repeat() {}
}
