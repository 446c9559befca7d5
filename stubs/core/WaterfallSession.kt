// Stand-in for a renamed boxed Int value class (core.WaterfallSession in the R8 build, not served); ParserUtils boxes a Int in it.
package core

class WaterfallSession(@JvmField val value: Int)
