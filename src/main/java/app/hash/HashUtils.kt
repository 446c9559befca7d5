package app.hash

/** Stable hashes for list model ids. */
object HashUtils {
    /** The string's hash code; 0 for null. */
    @JvmStatic
    fun hash(value: String?): Long = (value?.hashCode() ?: 0).toLong()
}

/** The string's hash code as a Long (model ids are Longs). */
fun longHash(value: String?): Long = HashUtils.hash(value)
