package imagebrowser

/** Phase of a touch on a modern browser page: undecided, handed to the pager, or dragging up (delete) / down (preview). */
enum class DragPhase {
    AWAITING,
    HORIZONTAL,
    DELETE_DRAG,
    PREVIEW_DRAG,
}
