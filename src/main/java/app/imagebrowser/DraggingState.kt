/*
 * Immutable wrapper for a drag progress value, printed as Dragging(progress=…).
 */
package app.imagebrowser

internal data class DraggingState(
    val progress: ImageBrowserDragProgress,
) {
    override fun toString(): String = "Dragging(progress=$progress)"
}
