// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package video

open class VideoEventDispatcher(@JvmField val listener: playback.ConnectivityCallback)
