// Stand-in for a renamed boxed Long value class (core.PhotoInfo in the R8 build, not served); ParserUtils boxes a Long in it.
package core

class PhotoInfo(@JvmField val value: Long)
