/*
 * A value key pairing an album's bucket name with its relative path.
 */
package app.imagebrowser

data class AlbumSelectionKey(
    val bucketName: String,
    val relativePath: String,
)
