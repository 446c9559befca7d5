// Stand-in for okio's blackhole sink (renamed app.storage.EmptySource): drops everything.
package app.storage

open class EmptySource : CacheFileAccess()
