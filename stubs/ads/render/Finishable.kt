// Stand-in for BidMachine rendering's Finishable (missing from ads.render): an element that can be finished.
package ads.render

interface Finishable {
    fun finish() {}
}
