package app.cleaner.event

/** Items marked for deletion were restored. */
class RestoreChangedEvent
