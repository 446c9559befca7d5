// Stand-in for BidMachine rendering's AdAnimationType (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

enum class AdAnimationType {
    Appear,
    Disappear,
}
