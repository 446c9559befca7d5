// Stand-in for kotlin's roundToInt as an SDK outlined it (renamed numbers.Rounding).
package numbers

object Rounding {
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}
