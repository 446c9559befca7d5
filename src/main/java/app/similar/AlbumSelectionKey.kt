/*
 * Identifies an album by bucket name and relative path, and offers a looser match than data-class
 * equality.
 */
package app.similar

data class AlbumSelectionKey(
    val bucketName: String,
    val relativePath: String
) {
    fun matchesKey(other: AlbumSelectionKey): Boolean {
        // Bucket names must be equal, and an empty relativePath on either side matches any path,
        // so ("Camera", "") matches ("Camera", "DCIM/Camera").
        return bucketName == other.bucketName && (
            relativePath.isEmpty() || other.relativePath.isEmpty() || relativePath == other.relativePath
            )
    }
}
