// Stand-in for BidMachine media3's MediaLoadData as R8 renamed it (ve.y_2): b the track type, c the format, d the selection reason.
package ve

open class y_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Int)
