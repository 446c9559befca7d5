package app.imagebrowser

/** Computed drag progress data from a swipe gesture. */
internal data class ImageBrowserDragProgress(
    val action: DragAction,
    val translationX: Float,
    val translationY: Float,
    val progress: Float,
    val armedProgress: Float,
    val isArmed: Boolean
)
