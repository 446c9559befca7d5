// Stand-in for media3 Util (renamed): Util2. Only the members callers use.
package util

object Util2 {
    @JvmField
    val sdkInt: Int = android.os.Build.VERSION.SDK_INT

    @JvmField
    val EMPTY_BYTE_ARRAY: ByteArray = ByteArray(0)

    @JvmStatic
    fun msToUs(timeMs: Long): Long = if (timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE) timeMs else timeMs * 1000
}
