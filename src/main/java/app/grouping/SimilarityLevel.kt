package app.grouping

/**
 * How alike the photos of a similar group are. [value] is what the pref `similarity_level` and the
 * group cache (`l`) store, [rank] orders the levels (a group takes the lowest level of its
 * members) and [threshold] is what the level filters compare (MEDIUM and up = threshold >= 1).
 */
enum class SimilarityLevel(val value: Int, val rank: Int, val threshold: Int) {
    LOW(0, 0, 0),
    MEDIUM(1, 1, 1),
    HIGH(2, 2, 2);

    companion object {
        /** The level stored as [value]; an unknown value counts as MEDIUM, the pref's default. */
        @JvmStatic
        fun fromValue(value: Int): SimilarityLevel = entries.firstOrNull { it.value == value } ?: MEDIUM
    }
}
