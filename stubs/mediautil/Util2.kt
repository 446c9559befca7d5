// Stand-in for media3's Util as a renamed slice uses it (mediautil.Util2): the SDK level.
package mediautil

object Util2 {
    @JvmField val sdkInt: Int = android.os.Build.VERSION.SDK_INT
}
