// Stand-in for a renamed boxed Byte value class (core.ByteValue in the R8 build, not served); ParserUtils boxes a Byte in it.
package core

class ByteValue(@JvmField val value: Byte)
