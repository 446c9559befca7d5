package app.cleaner.event

/** An item's keep/delete mark changed. */
class ImageStatusEvent
