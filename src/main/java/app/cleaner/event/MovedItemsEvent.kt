/*
 * Carries a list of ImageMoveRecord pairs, each linking an old item to its new one.
 */
package app.cleaner.event

class MovedItemsEvent(
    val movedItems: List<ImageMoveRecord>
)
