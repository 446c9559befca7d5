// Stand-in for okio's Sink as okhttp's cache editor hands it out (renamed app.storage.CacheFileAccess).
package app.storage

open class CacheFileAccess
