// Stand-in for BidMachine rendering's AdCacheType (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

enum class AdCacheType { FullLoad, PartialLoad, StreamLoad }
