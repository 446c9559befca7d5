/*
 * Carries the URI, projection and selection arguments for a MediaStore query, with equals,
 * hashCode and toString written out by hand.
 */
package app.model2

import android.net.Uri

// The selection "media_type = ? OR media_type = ?" is fixed and takes part in equals, hashCode and toString.
class MediaQuery(
    val uri: Uri?,
    val projection: Array<String>,
    val selectionArgs: Array<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaQuery) return false
        return uri == other.uri && projection == other.projection && selectionArgs == other.selectionArgs
    }

    override fun hashCode(): Int {
        // The hash starts from 0 for a null uri and folds in each part with a multiplier of 31,
        // including the constant selection.
        var result = uri?.hashCode() ?: 0
        result = result * 31 + projection.hashCode()
        result = result * 31 + "media_type = ? OR media_type = ?".hashCode()
        return result * 31 + selectionArgs.hashCode()
    }

    override fun toString(): String =
        "Quadruple(first=$uri, second=$projection, third=media_type = ? OR media_type = ?, fourth=$selectionArgs)"
}
