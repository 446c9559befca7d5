// Stand-in for an R8-merged lazy holder named CastSession in app.media.util: gives its value.
package app.media.util

open class CastSession(@JvmField val value: Any?)
