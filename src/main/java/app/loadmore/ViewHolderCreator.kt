package app.loadmore

/** The holder factory under the name the browser's strip items use. */
typealias ViewHolderCreator = LayoutFactory
