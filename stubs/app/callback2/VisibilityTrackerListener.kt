// Stand-in for BidMachine rendering's tracker listener (R8 left it in app.callback2): passes a visibility change to the manager.
package app.callback2

class VisibilityTrackerListener(@JvmField val manager: ViewabilityManager) {
    fun onVisibilityChanged(visible: Boolean) = manager.notifyViewability(visible)
}
