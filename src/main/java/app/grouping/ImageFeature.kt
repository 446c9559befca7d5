package app.grouping

/**
 * The features one photo is compared by: [hash] is the 64-char '0'/'1' DCT pHash, [histogram] the
 * 48-bin RGB histogram (16 bins a channel). Either may be null when the photo could not be decoded.
 */
class ImageFeature(
    val hash: String?,
    val histogram: IntArray?
)
