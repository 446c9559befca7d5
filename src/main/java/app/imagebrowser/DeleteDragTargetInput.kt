/*
 * Groups card and trash-target geometry for a delete-drag check.
 */
package app.imagebrowser

data class DeleteDragTargetInput(
    val cardWidth: Float, val cardCenter: DragPoint,
    val targetCenter: DragPoint, val trashTargetSize: Float
)
