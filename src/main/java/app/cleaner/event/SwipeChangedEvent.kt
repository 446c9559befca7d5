package app.cleaner.event

/** Items of a month were marked in the browser; year 0 means no single month. */
class SwipeChangedEvent(@JvmField val year: Int, @JvmField val month: Int)
