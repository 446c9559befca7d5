package app.cleaner.event

/** The duplicate groups changed (items deleted). */
class DuplicateUpdateEvent
