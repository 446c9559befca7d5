package app.address

/**
 * Where the media detail popup sits relative to its image: PopupPositionCoroutine places it above
 * the image for ABOVE (ordinal 0) and below it for BELOW (ordinal 1).
 */
enum class PopupAnchor {
    ABOVE,
    BELOW,
}
