package app.cleaner.event

/** EventBus event with no payload. */
class SimilarUpdateEvent
