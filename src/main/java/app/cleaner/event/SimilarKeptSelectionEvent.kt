/*
 * Holds a mutable ImageItem list plus a showRestoreNotice flag that defaults to true.
 */
package app.cleaner.event

import com.torreno.cleaner.bean.ImageItem

data class SimilarKeptSelectionEvent(
    val imageItems: MutableList<ImageItem>,
    val showRestoreNotice: Boolean = true
)
