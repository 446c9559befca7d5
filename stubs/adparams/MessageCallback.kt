// Stand-in for BidMachine rendering's MessageCallback (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

enum class MessageCallback(@JvmField val gravity: Int) { Center(android.view.Gravity.CENTER_HORIZONTAL) }
