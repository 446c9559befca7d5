// Stand-in for media3's ExtractorOutput (renamed tracks.TrackTarget): no playback here.
package tracks

interface TrackTarget {
    fun setSeekMap(seekMap: CacheEntry)
    fun endTracks()
    fun track(id: Int, type: Int): ConnectionController?
}
