package utils

/** Values the app's view helpers work out once and keep: the status bar height in px, -1 until read. */
object CollectionUtils {
    @JvmField var statusBarHeight: Int = -1
}
