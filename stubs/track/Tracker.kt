// Stand-in for a media3 extractor-output-like SDK interface (renamed track.Tracker): nothing is tracked.
package track

interface Tracker {
    fun consume(event: Event)
    fun endTracks()
    fun track(width: Int, height: Int): Track
}
