/*
 * Gallery entry for a folder, holding its name and its path as a list of segments.
 */
package app.similar

data class Folder(
    val name: String,
    val pathSegments: List<String>
) : GalleryItem()
