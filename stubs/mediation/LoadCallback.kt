// Stand-in for BidMachine's mediation load callback (renamed mediation.LoadCallback): only the members the app's files call.
package mediation

interface LoadCallback : BaseCallback {
    /** The ad was clicked; nothing to report here. */
    fun onAdClicked() {}
}
