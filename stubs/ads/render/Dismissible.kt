// Stand-in for BidMachine rendering's Dismissible (missing from ads.render): an element that can be dismissed or skipped.
package ads.render

interface Dismissible {
    fun dismiss() {}

    fun skip() {}
}
