// Stand-in for a renamed media3 ExoPlayer internal (media.TipController): holds the player slice it changes.
package media

open class TipController(@JvmField val listener: playback.PlayerSlice.Holder = playback.PlayerSlice.Holder())
