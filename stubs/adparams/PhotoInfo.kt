// Stand-in for BidMachine rendering's PhotoInfo (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

open class PhotoInfo {
    /** The Typeface style (normal, bold, italic). */
    @JvmField
    var style: Int = android.graphics.Typeface.NORMAL
}
