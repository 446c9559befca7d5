// Stand-in for media3's TsPayloadReader.TrackIdGenerator as an ad SDK renamed it (ids.TrackIdGenerator).
package ids

open class TrackIdGenerator(private val prefix: Int, private val firstTrackId: Int, private val trackIdIncrement: Int) {
    private var nextId = Int.MIN_VALUE

    /**
     * Unlike media3's getters, reading these fields skips the uninitialized check.
     */
    @JvmField
    var trackId: Int = Int.MIN_VALUE

    @JvmField
    var formatId: String? = null

    open fun generateNewId() {
        nextId = if (nextId == Int.MIN_VALUE) firstTrackId else nextId + trackIdIncrement
        trackId = nextId
        formatId = (if (prefix != Int.MIN_VALUE) "$prefix/" else "") + trackId
    }

    open fun checkInitialized() {
        if (nextId == Int.MIN_VALUE) throw IllegalStateException("generateNewId() must be called before retrieving ids.")
    }
}
