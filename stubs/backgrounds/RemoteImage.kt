// Stand-in for BidMachine rendering's background model (renamed RemoteImage): an image named by an asset string.
package backgrounds

open class RemoteImage(@JvmField val asset: String?) : ImageSource()
