/*
 * Outcome of a media deletion; each result sets only the flags and fields its case needs.
 */
package app.model2

import android.net.Uri

data class DeletionResult(
    val success: Boolean = false,
    val pendingSystemConfirmation: Boolean = false,
    val partiallySuccess: Boolean = false,
    val deletedCount: Int = 0,
    val failedUris: List<Uri> = emptyList(),
    val error: String? = null,
)
