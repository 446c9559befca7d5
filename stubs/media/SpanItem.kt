// Stand-in for media3's Format under a renamed name (media.SpanItem): holds its builder.
package media

open class SpanItem(@JvmField val format: FormatBuilder)
