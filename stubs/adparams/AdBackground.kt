// Stand-in for BidMachine rendering's AdBackground (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

open class AdBackground : backgrounds.BackgroundConfig() {
    /** The background's content (an image or color); none here. */
    open val content: Any? = null
}
