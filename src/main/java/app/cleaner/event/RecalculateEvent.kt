package app.cleaner.event

/** Similar-photo results were cleared; screens empty their cards and the scan runs again. */
class RecalculateEvent
