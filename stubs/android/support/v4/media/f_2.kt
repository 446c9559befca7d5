// Stand-in for an R8-merged BidMachine rendering host (renamed android.support.v4.media.f_2): holds its controller in d.
package android.support.v4.media

open class f_2 {
    @JvmField
    var d: Any? = null

    /** The host's context (read by BidMachine's event task processor). */
    @JvmField
    var c_3: Any? = null
}
