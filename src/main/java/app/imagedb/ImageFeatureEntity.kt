package app.imagedb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of `image_feature`: the pHash and the RGB histogram (as `Arrays.toString` text) of the
 * photo with MediaStore id [imageId].
 */
@Entity(tableName = "image_feature")
data class ImageFeatureEntity(
    @PrimaryKey
    @JvmField
    val imageId: Long,
    @JvmField
    val pHash: String,
    @JvmField
    val rgbHistogram: String
)
