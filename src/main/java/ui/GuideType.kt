package ui

/** The image browser's guide overlays (strings photo_detail_guide_*). */
enum class GuideType {
    GESTURE,
    TRASH,
    ADD_ALBUM,
    COMPRESS,
}
