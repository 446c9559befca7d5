// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package io.bidmachine.iab.mraid

open class MraidView {
    /** Destroys the view; there is none here. */
    open fun m() {}

    /** Releases the view with a configuration; nothing to release. */
    open fun t(configuration: Any?) {}
}
