// Stand-in for a renamed boxed Short value class (core.CacheFileAccess in the R8 build, not served); ParserUtils boxes a Short in it.
package core

class CacheFileAccess(@JvmField val value: Short)
