// Stand-in for BidMachine rendering's ViewMode (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

/** An element's animation style (app.core.AnimatedStateHolder switches on NONE and SLIDE). */
enum class ViewMode {
    NONE,
    SLIDE,
}
