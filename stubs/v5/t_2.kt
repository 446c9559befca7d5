// Stand-in for ExoPlayer's MediaLoadData as an SDK's R8 build renamed it (v5.t_2): b the track type, c the format.
package v5

open class t_2(@JvmField val b: Int, @JvmField val c: Any?)
