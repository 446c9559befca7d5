// Stand-in for media3 MediaMetricsListener's ErrorInfo (renamed media.common.f0_2): a the error code, b the sub-code.
package media.common

open class f0_2(@JvmField val a: Int, @JvmField val b: Int)
