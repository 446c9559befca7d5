// Stand-in for media3 Timeline.Window (renamed): WindowInfo. Only the members callers use; no ads, nothing recorded.
package playback

open class WindowInfo
