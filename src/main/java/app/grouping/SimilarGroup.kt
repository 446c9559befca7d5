package app.grouping

import com.torreno.cleaner.opencv.ImageItemFeature

/**
 * One group of alike photos while grouping runs. [merged] marks a group of exact duplicates
 * (same pixels features, size and dimensions); [similarityLevel] is the lowest level any member
 * matched the group's first photo at.
 */
class SimilarGroup(
    val items: MutableList<ImageItemFeature>,
    var merged: Boolean,
    var similarityLevel: SimilarityLevel
) {
    // The manager and the cache code read the same fields under these names.
    val imageItems: MutableList<ImageItemFeature> get() = items
    val isSeparate: Boolean get() = merged
    val level: SimilarityLevel get() = similarityLevel
}
