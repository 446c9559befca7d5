package app.loadmore

import androidx.recyclerview.widget.DiffUtil

/** Compares two model lists by the models' own isSameItem / contentsMatch. */
class ModelDiffCallback(private val oldList: List<ItemModel>, private val newList: List<ItemModel>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.javaClass == new.javaClass && old.isSameItem(new)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].contentsMatch(newList[newItemPosition])
}
