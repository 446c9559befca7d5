package handler

import app.gallery2.FullPreviewItem
import app.ui3.SelectionListener
import com.torreno.cleaner.imageview.ImageFullPreviewActivity

/**
 * Drag-selection callbacks; [kind] picks the screen. Kind 28 (ImageFullPreviewActivity): whether a
 * grid cell is selected, and selecting or clearing a range of cells.
 */
class PlayerEventHandler(private val target: Any, private val kind: Int) : SelectionListener {

    override fun isSelected(position: Int): Boolean = when (kind) {
        28 -> ((target as ImageFullPreviewActivity).adapter.getModel(position) as? FullPreviewItem)?.selected == true
        else -> false
    }

    override fun selectRange(start: Int, end: Int, isSelected: Boolean) {
        when (kind) {
            28 -> {
                val activity = target as ImageFullPreviewActivity
                for (position in start..end) {
                    ImageFullPreviewActivity.setItemSelected(activity, position, isSelected)
                }
                activity.updateButtonState()
            }
        }
    }
}
