// Stand-in for media3's DummyTrackOutput as R8 renamed it (track.TrackImpl): nothing is tracked.
package track

class TrackImpl : Track()
