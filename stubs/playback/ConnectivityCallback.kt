// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package playback

open class ConnectivityCallback(@JvmField val player: PlaybackEngine)
