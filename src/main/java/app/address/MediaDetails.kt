package app.address

/**
 * What the detail card shows beyond the MediaStore row: GPS position (and the address resolved
 * from it), camera and lens, exposure figures for photos, codec and frame rate for videos. Every
 * field is null when the file does not say.
 */
data class MediaDetails(
    val latitude: Double?,
    val longitude: Double?,
    var address: String?,
    val cameraModel: String?,
    val lensModel: String?,
    val aperture: Double? = null,
    val exposureTimeSeconds: Double? = null,
    val focalLength: Double? = null,
    val iso: Double? = null,
    val videoCodec: String? = null,
    val videoFrameRate: Double? = null,
)
