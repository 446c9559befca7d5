package app.similar

/** One entry of an album picker: an existing album ([Album]) or a folder ([Folder]). */
abstract class GalleryItem
