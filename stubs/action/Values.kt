// Stand-in for an ad SDK's value conversions (renamed action.Values): number parsing, color channels, lerp.
package action

object Values {
    @JvmField
    val booleanConverter: Converter = Converter()

    @JvmStatic
    fun toIntOrNull(value: Any?): Int? = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull()
        else -> null
    }

    @JvmStatic
    fun toLongOrNull(value: Any?): Long? = when (value) {
        is Number -> value.toLong()
        is String -> value.trim().toLongOrNull()
        else -> null
    }

    @JvmStatic
    fun lerp(start: Float, end: Float, fraction: Float): Float = start + (end - start) * fraction

    @JvmStatic
    fun red(color: Int): Float = ((color shr 16) and 0xFF) / 255f

    @JvmStatic
    fun green(color: Int): Float = ((color shr 8) and 0xFF) / 255f

    @JvmStatic
    fun blue(color: Int): Float = (color and 0xFF) / 255f

    @JvmStatic
    fun alpha(color: Int): Float = ((color ushr 24) and 0xFF) / 255f

    open class Converter {
        open fun convert(value: Any?): Any? = when (value) {
            is Boolean -> value
            is String -> value.trim().lowercase().toBooleanStrictOrNull()
            else -> null
        }
    }
}
