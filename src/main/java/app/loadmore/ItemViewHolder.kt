/*
 * Holder that carries the model bound to it, set by BaseAdapter.bindModel and cleared in
 * onViewRecycled.
 */
package app.loadmore

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 提供绑定的 model 数据模型
 */
abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    var model: ItemModel? = null

}
