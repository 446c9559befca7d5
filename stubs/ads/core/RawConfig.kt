// Stand-in for a BidMachine rendering value (renamed ads.core.RawConfig): the raw config text.
package ads.core

open class RawConfig(@JvmField val rawValue: String?)
