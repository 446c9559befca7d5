// Stand-in for media3 Util (renamed): AndroidVersion. Only the members callers use.
package ee

object AndroidVersion {
    @JvmStatic
    fun msToUs(timeMs: Long): Long = if (timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE) timeMs else timeMs * 1000
}
