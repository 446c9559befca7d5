package items

/** ItemClickBinder's name for the shuffle photo page holder. */
typealias ShufflePhotoViewHolder = app.gallery2.BrowserItemHolderContext
