// Stand-in for media3 Util (R8 name): y_2. Only the members callers use; no ads, nothing recorded.
package ee

object y_2 {
    @JvmStatic
    fun b0(timeUs: Long): Long = timeUs / 1000
}
