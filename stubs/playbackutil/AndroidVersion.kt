// Stand-in for media3's Util as a renamed slice uses it (playbackutil.AndroidVersion): the SDK level.
package playbackutil

object AndroidVersion {
    @JvmField val sdkInt: Int = android.os.Build.VERSION.SDK_INT
}
