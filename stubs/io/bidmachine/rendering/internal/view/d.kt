// Stand-in for BidMachine rendering's obfuscated releasable view holder (io.bidmachine.rendering.internal.view.d).
package io.bidmachine.rendering.internal.view

open class d {
    /** Disposed on release. */
    @JvmField
    var b: Any? = null

    /** Cancelled on release. */
    @JvmField
    var c: Any? = null
}
