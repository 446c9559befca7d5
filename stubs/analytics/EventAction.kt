// Stand-in for an R8-merged media3 analytics event lambda as an ad SDK renamed it (analytics.EventAction): records nothing.
package analytics

open class EventAction(@JvmField val kind: Int)
