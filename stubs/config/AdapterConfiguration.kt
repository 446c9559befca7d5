// Stand-in for media3's codec adapter configuration as an ad SDK renamed it (config.AdapterConfiguration).
package config

open class AdapterConfiguration(
    @JvmField val codecInfo: Any?,
    @JvmField val mediaFormat: Any?,
    @JvmField val surface: Any?,
    @JvmField val crypto: Any?,
    @JvmField val loudnessHelper: Any?
)
