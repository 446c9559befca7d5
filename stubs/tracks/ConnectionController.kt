// Stand-in for media3's TrackOutput (renamed tracks.ConnectionController): no playback here.
package tracks

open class ConnectionController
