// Stand-in for media3 ExoPlayer (renamed): Player. Only the members callers use; no ads, nothing recorded.
package playback

interface Player
