/*
 * Holds grouped image results, namely all similar groups, the default similar groups and the
 * duplicate groups. It also holds a SimilarityLevel for each image id.
 */
package app.similar

import app.grouping.SimilarityLevel
import com.torreno.cleaner.bean.ImageItem

data class SimilarGroupState(
    @JvmField val allSimilarGroups: ArrayList<List<ImageItem>>,
    @JvmField val defaultSimilarGroups: ArrayList<List<ImageItem>>,
    @JvmField val duplicateGroups: ArrayList<List<ImageItem>>,
    @JvmField val levelByImageId: HashMap<Long, SimilarityLevel>
)
