// Stand-in for media3's TrackOutput under a renamed name (tracks.ConnectionController): takes no samples here.
package tracks

interface ConnectionController
