// Stand-in for Kotlin stdlib's internal ReflectSdkVersion: the Android SDK level, if known.
package app.cache

object CacheConfig {
    @JvmStatic
    val sdkVersion: Int? by lazy {
        try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }
    }
}
