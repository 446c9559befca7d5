// Stand-in for a renamed media3 internal (settings.SpatializerConfig, the track selector the listener reports to).
package settings

open class SpatializerConfig
