package app.cleaner.event

/** A photo's keep/delete mark changed. */
class ImageStatusEvent
