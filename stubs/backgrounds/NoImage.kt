// Stand-in for BidMachine rendering's background model (renamed NoImage): no image.
package backgrounds

open class NoImage : ImageSource()
