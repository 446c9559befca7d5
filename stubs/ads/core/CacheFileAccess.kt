// Stand-in for BidMachine rendering's disclaimer data (renamed ads.core.CacheFileAccess): its text and auto-size config.
package ads.core

open class CacheFileAccess(@JvmField val text: String, @JvmField val sizeConfig: Any?)
