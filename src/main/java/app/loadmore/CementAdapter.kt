package app.loadmore

/** The model adapter, under the name its event-hook state uses. */
typealias CementAdapter = ModelAdapter

/** The model adapter as a base of list adapters with extra rows. */
typealias ListAdapter = ModelAdapter
