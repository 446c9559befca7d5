package imageloader

import java.io.File

/** The image loader's disk cache settings; unset, the Glide module uses its own folder and 300 MB. */
object ImageLoaderSettings {
    @JvmField var diskCacheDir: File? = null
    @JvmField var diskCacheSize: Long = 0L
}
