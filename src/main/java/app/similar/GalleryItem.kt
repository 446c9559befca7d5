package app.similar

/** A row of the move-to-album sheet: an album ([Album]) or a folder holding albums ([Folder]). */
sealed class GalleryItem
