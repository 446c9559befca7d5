// Stand-in for media3's ExtractorOutput under a renamed name (tracks.TrackTarget): the extractor's track sink.
package tracks

interface TrackTarget {
    fun track(id: Int, type: Int): ConnectionController?
    fun endTracks()
    fun setSeekMap(seekMap: CacheEntry)
}
