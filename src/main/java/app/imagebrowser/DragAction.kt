package app.imagebrowser

/** What a vertical drag on a browser page commits to: up sends the photo to the trash, down opens the full preview. */
enum class DragAction {
    DELETE,
    PREVIEW,
}
