package app.cleaner.event

/** The backend's end-of-year flag; type 1 shows the year-review entry. */
class EndOfYearEvent(@JvmField val type: Int)
