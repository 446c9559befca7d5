// Stand-in for media3's SeekMap under a renamed name (tracks.CacheEntry): not seekable here.
package tracks

open class CacheEntry
