// Stand-in for media3's Extractor as an SDK's merged code names it (extract.StreamExtractor): only release() is called.
package extract

interface StreamExtractor {
    fun release()
}
