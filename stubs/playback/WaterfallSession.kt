// Stand-in for a renamed media3 ExoPlayer internal (playback.WaterfallSession): holds the player slice it changes.
package playback

open class WaterfallSession(@JvmField val listener: PlayerSlice.Holder = PlayerSlice.Holder())
