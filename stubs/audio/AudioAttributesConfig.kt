// Stand-in for media3's AudioAttributes fields as the renamed AudioAttributesWrapper reads them.
package audio

open class AudioAttributesConfig(
    @JvmField val contentType: Int = 0,
    @JvmField val flags: Int = 0,
    @JvmField val usage: Int = 1,
    @JvmField val allowedCapturePolicy: Int = 1,
    @JvmField val spatializationBehavior: Int = 0,
)
