// Stand-in for a renamed Kotlin ranges helper (coerceIn) as BidMachine rendering uses it.
package numbers

object NumberUtils {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
