/*
 * Holds the drag offset, sizes and two centre points for one geometry check.
 */
package app.imagebrowser

data class DeleteDragGeometryInput(
    val translationY: Float,
    val rootHeight: Float,
    val cardWidth: Float,
    val cardCenter: DragPoint,
    val targetCenter: DragPoint,
    val trashTargetSize: Float
)
