// Stand-in for BidMachine rendering's background model (renamed ImageSource): the base of the image source kinds.
package backgrounds

open class ImageSource
