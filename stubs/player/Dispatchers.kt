// Stand-in for media3 Timeline.Period (renamed, second spelling): Dispatchers. Only the members callers use; no ads, nothing recorded.
package player

open class Dispatchers : media.common.Dispatchers()
