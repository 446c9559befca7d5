// Stand-in for media3's DefaultTrackSelector (renamed settings.SpatializerConfig) as the spatializer callback takes it.
package settings

open class SpatializerConfig
