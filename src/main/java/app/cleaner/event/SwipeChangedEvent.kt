package app.cleaner.event

/** Marks changed in the browser for the photos of [year]/[month] (year <= 0: not one month). */
class SwipeChangedEvent(val year: Int, val month: Int)
