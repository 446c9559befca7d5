package app.hash

/** Stable hashes for list model ids. */
object HashUtils {
    /** The string's hash code; 0 for null. */
    @JvmStatic
    fun hash(value: String?): Long = (value?.hashCode() ?: 0).toLong()
}
