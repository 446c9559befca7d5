package app.player

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.torreno.cleaner.image.DeleteListActivity

/**
 * A title-bar listener shared by several screens; [kind] selects the screen.
 * 18: the delete list: back closes it, the right-hand text selects or deselects every item.
 */
class PlayerEventHandler(private val target: Any?, private val kind: Int) : OnTitleBarListener {

    override fun onLeftClick(titleBar: TitleBar) {
        when (kind) {
            18 -> (target as DeleteListActivity).finish()
            else -> Unit
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        when (kind) {
            18 -> {
                val activity = target as DeleteListActivity
                val models = activity.adapter.models.filterIsInstance<app.gallery2.ImageSelectItem>()
                // All selected: clear the selection; otherwise select every stored item.
                val selectAll = activity.items.size != models.size
                activity.items.clear()
                for (model in models) {
                    model.imageItem.select = selectAll
                    if (selectAll) activity.items.add(model)
                    activity.adapter.notifyModelChanged(model, 1)
                }
                activity.updateSelectAllText()
                activity.updateSelectionInfo()
            }
            else -> Unit
        }
    }
}
