// Stand-in for media3's SeekMap (renamed tracks.CacheEntry): no playback here.
package tracks

open class CacheEntry
