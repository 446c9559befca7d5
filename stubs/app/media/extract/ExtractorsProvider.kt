// Stand-in for media3's DefaultExtractorsFactory (renamed ExtractorsProvider): offers no extractor here.
package app.media.extract

open class ExtractorsProvider {
    open fun addExtractors(fileType: Int, extractors: MutableList<StreamExtractor>) {
    }

    companion object {
        /** The file types in media3's default sniffing order. */
        @JvmField
        val DEFAULT_ORDER: IntArray = intArrayOf(5, 4, 12, 8, 3, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21)
    }
}
