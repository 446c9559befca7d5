package app.cleaner.event

/** Posted from the cold-start config: [type] 1 means the year-review float is to show. */
class EndOfYearEvent(val type: Int)
