// Stand-in for media3's Format as the spatializer check reads it (renamed formats.SpanItem).
package formats

open class SpanItem {
    @JvmField
    var mimeType: String? = null

    @JvmField
    var channelCount: Int = -1

    @JvmField
    var sampleRate: Int = -1
}
