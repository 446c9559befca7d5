package app.cleaner.event

/** The similar groups changed (items deleted or kept). */
class SimilarUpdateEvent
