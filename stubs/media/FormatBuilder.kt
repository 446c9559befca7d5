// Stand-in for media3's Format.Builder under a renamed name (media.FormatBuilder): only the fields callers set.
package media

open class FormatBuilder {
    @JvmField var sampleMimeType: String? = null
    @JvmField var language: String? = null
    @JvmField var accessibilityChannel: Int = 0
    @JvmField var initializationData: List<ByteArray>? = null
}
