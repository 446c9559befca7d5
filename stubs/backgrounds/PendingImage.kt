// Stand-in for BidMachine rendering's background model (renamed PendingImage): an image not known yet.
package backgrounds

open class PendingImage : ImageSource()
