// Stand-in for BidMachine rendering's Startable (missing from ads.render): an element started by a command.
package ads.render

interface Startable {
    fun start(reason: String?) {}

    fun onStart() {}

    fun onStop() {}
}
