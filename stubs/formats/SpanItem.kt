// Stand-in for media3's Format under a renamed name (formats.SpanItem): the audio fields callers read.
package formats

open class SpanItem {
    @JvmField var mimeType: String? = null
    @JvmField var channelCount: Int = -1
    @JvmField var sampleRate: Int = -1
}
