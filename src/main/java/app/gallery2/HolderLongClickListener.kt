package app.gallery2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Long press on a grid cell. Kind 2 (FullPreviewItem): hands the pressed position to the item's
 * selectTouchListener, which starts a drag selection in multi-select mode.
 */
class HolderLongClickListener(
    private val item: Any,
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (kind) {
            2 -> {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return false
                (item as FullPreviewItem).selectTouchListener.invoke(position)
                return true
            }
        }
        return false
    }
}
