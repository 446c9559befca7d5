// Stand-in for BidMachine rendering's AdOrientation (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

enum class AdOrientation { Portrait, Landscape }
