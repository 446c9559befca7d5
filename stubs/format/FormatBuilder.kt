// Stand-in for media3's Format.Builder as an ad SDK renamed it (format.FormatBuilder): public fields, built into a Format.
package format

import androidx.media3.common.Format

open class FormatBuilder {
    @JvmField var id: String? = null
    @JvmField var containerMimeType: String? = null
    @JvmField var sampleMimeType: String? = null
    @JvmField var selectionFlags: Int = 0
    @JvmField var language: String? = null
    @JvmField var accessibilityChannel: Int = Format.NO_VALUE
    @JvmField var initializationData: List<ByteArray>? = null

    open fun build(): Format = Format.Builder()
        .setId(id)
        .setContainerMimeType(containerMimeType)
        .setSampleMimeType(sampleMimeType)
        .setSelectionFlags(selectionFlags)
        .setLanguage(language)
        .setAccessibilityChannel(accessibilityChannel)
        .setInitializationData(initializationData)
        .build()
}
