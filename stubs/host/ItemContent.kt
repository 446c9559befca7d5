// Stand-in for media3 Timeline.Window (renamed, second spelling): ItemContent. Only the members callers use; no ads, nothing recorded.
package host

open class ItemContent : playback.WindowInfo()
