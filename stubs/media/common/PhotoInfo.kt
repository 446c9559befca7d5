// Stand-in for media3's Metadata as the renamed metadata-decoder slice uses it (renamed media.common.PhotoInfo): entries only held.
package media.common

open class PhotoInfo(@JvmField val entries: List<Any?> = emptyList())
