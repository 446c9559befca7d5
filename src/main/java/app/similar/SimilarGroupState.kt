package app.similar

import com.torreno.cleaner.bean.ImageItem

/**
 * Keeps the three similar-image lists together with a level for each image id.
 */
internal data class SimilarGroupState(
    val allSimilarGroups: ArrayList<ImageItem>,
    val defaultSimilarGroups: ArrayList<ImageItem>,
    val duplicateGroups: ArrayList<ImageItem>,
    val levelByImageId: HashMap<Long, Long>
)
