// Stand-in for BidMachine rendering's image asset (renamed image.Anchor): holds only what the callers use.
package image

open class Anchor {
    /** The image's source (its content in [Source.value]); none here. */
    open val source: Source = Source()

    open class Source(@JvmField val value: Any? = null)
}
