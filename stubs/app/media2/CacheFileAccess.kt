// Stand-in for BidMachine rendering's cache file access wrapper (renamed app.media2.CacheFileAccess).
package app.media2

open class CacheFileAccess(val fileAccess: CacheStore.FileAccess, val options: Any?)
