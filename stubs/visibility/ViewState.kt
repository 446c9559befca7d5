// Stand-in for BidMachine rendering's ViewState (a renamed internal): the view states a lifecycle check names.
package visibility

enum class ViewState { HAS_WINDOW_FOCUS }
