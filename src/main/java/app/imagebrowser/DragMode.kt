package app.imagebrowser

/** Phase of a drag on a browser page: waiting for the direction, then horizontal (pager) or vertical (delete/preview). */
enum class DragMode {
    AWAITING,
    HORIZONTAL,
    VERTICAL,
}
