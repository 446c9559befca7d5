// Stand-in for media3's TrackGroup (renamed media.TrackGroupInfo): no playback here.
package media

open class TrackGroupInfo
