package gallery

/**
 * Where one photo card of the year review sits: [width] x [height] dp, its left/top margin as a
 * fraction of the screen width / photo region height, its [rotation] in degrees, and the dp
 * offset ([startOffsetX], [startOffsetY]) it slides in from when the page opens.
 */
data class PhotoSpec(
    val width: Int,
    val xFraction: Float,
    val yFraction: Float,
    val rotation: Float,
    val startOffsetX: Float,
    val startOffsetY: Float,
    val height: Int
)
