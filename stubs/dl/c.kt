// Stand-in for okhttp's toNonNegativeInt under its R8 name (dl.c.x): the value clamped to 0..Int.MAX_VALUE, or the
// default when it doesn't parse.
package dl

object c {
    @JvmStatic fun x(default: Int, value: String?): Int {
        val parsed = value?.toLongOrNull() ?: return default
        return when {
            parsed > Int.MAX_VALUE -> Int.MAX_VALUE
            parsed < 0 -> 0
            else -> parsed.toInt()
        }
    }
}
