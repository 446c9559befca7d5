package app.imagebrowser

/** The browser's guide steps (trash, album, compress, gesture) are ui.GuideType under this name. */
typealias DeleteAction = ui.GuideType
