// Stand-in for BidMachine rendering's background model (renamed SolidColor): one ARGB colour.
package backgrounds

open class SolidColor(@JvmField val color: Int) : ColorContent()
