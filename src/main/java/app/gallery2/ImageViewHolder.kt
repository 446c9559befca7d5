package app.gallery2

/** HolderFactory 16's name for the shuffle photo page holder. */
typealias ImageViewHolder = BrowserItemHolderContext
