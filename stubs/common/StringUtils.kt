// Stand-in for an R8-outlined Lottie helper: a + f * (b - c) style interpolation.
package common

object StringUtils {
    /** Returns base + fraction * (end - start). */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = base + fraction * (end - start)
}
